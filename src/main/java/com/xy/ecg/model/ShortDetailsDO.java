/*
 * A mutable bean that carries one report record: identifiers, start and end times, free-text
 * conclusion and remark, and a long run of numeric counters with their paired values. Every field
 * has a plain getter and setter, and there is no validation, derived value or cross-field logic.
 * Callers fill an instance field by field through the setters and read it back through the
 * getters. No method depends on another, so the order of calls does not matter. The implicit
 * no-arg constructor leaves every field null, and any field never set stays null.
 */
package com.xy.ecg.model;

/**
 * No equals, hashCode or toString is declared, so two instances with identical contents are still
 * unequal, and printing one shows only the default Object form.
 */
public class ShortDetailsDO {
	/**
	 * No format check is applied, and nothing ties reportId to memberId or deptId, so keeping the
	 * identifiers consistent is left to callers.
	 */
	private String reportId;
    private String memberId;
    private String memberName;
    private String deviceSn;
    /**
     * The only Double field; the other numeric fields are Integer. Unboxing any of them into a
     * primitive throws NullPointerException when the value was never set.
     */
    private Double fatigueIndex;
    private Integer healthIndex;
    /**
     * Start, end, create and update times are plain Strings that are never parsed or compared
     * here. Checking that startTime precedes endTime means parsing both elsewhere, in whatever
     * format the writer used.
     */
    private String startTime;
    private String endTime;
    private Integer analysistime;
    private String filePath;
    private Integer beatscount;
    private String conclusion;//分析结果
    private String remark;//备注
    /**
     * hrmaxat, hrminat, hrhourmaxat and hrhourminat are Strings, while the Integer "at" fields
     * begin at bradyminhrat. Copying a value from one group into the other therefore needs a
     * conversion.
     */
    private Integer hravg;
    private Integer hrmax;
    private String hrmaxat;
    private Integer hrmin;
    private String hrminat;
    private Integer hrhourmax;//最大小时平均心率
    private String hrhourmaxat;
    private Integer hrhourmin;
    private String hrhourminat;
    /**
     * From here to pvcrunlongestat, the fields form count, value and "at" groups that are stored
     * independently. For example, bradycount 0 with a non-null bradyminhr is accepted as given.
     */
    private Integer bradycount;
    private Integer bradyminhr;
    private Integer bradyminhrat;
    private Integer pausecount;
    private Integer pauselongest;
    private Integer pauselongestat;
    private Integer exbradycount;
    private Integer exbradyminhr;
    private Integer exbradyminhrat;
    private Integer tachycount;
    private Integer tachymaxhr;
    private Integer tachymaxhrat;
    private Integer extachycount;
    private Integer extachymaxhr;
    private Integer extachymaxhrat;
    /**
     * Two parallel count-and-duration pairs, numbered 1 and 2. No relation is enforced between a
     * count and its duration, or between the two pairs.
     */
    private Integer afiblongrr1count;
    private Integer afiblongrr1duration;
    private Integer afiblongrr2count;
    private Integer afiblongrr2duration;
    /**
     * pvccount is not computed from pvcbigcount, pvccouplecount, pvcisolatecount or the other
     * sub-counts. Each is set on its own, so a total of 5 next to parts summing to 7 is stored
     * unchanged.
     */
    private Integer pvccount;
    private Integer pvcbigcount;
    private Integer pvctrigcount;
    private Integer pvccouplecount;
    private Integer pvccouplemaxhr;
    private Integer pvccouplemaxhrat;
    private Integer pvccoupleminhr;
    private Integer pvccoupleminhrat;
    private Integer pvcruncount;
    private Integer pvcrunmaxhr;
    private Integer pvcrunmaxhrat;
    private Integer pvcrunminhr;
    private Integer pvcrunminhrat;
    private Integer pvcisolatecount;
    private Integer pvcrunlongest;
    private Integer pvcrunlongestat;
    /**
     * Three independent Integer fields with no cross-check, for example against beatscount.
     */
    private Integer pmVpaced;
    private Integer pmApaced;
    private Integer pmAvpaced;
    /**
     * Held as a plain String and never parsed as a URL, so any text set here is returned
     * unchanged.
     */
    private String pdfUrl;
    /**
     * One String that holds any structure its writer chose. This class does not split or decode
     * it.
     */
    private String hrData;
    /**
     * A free String: no set of allowed values is checked here. type, by contrast, is an Integer.
     */
    private String status;
    private Integer type;
    private String createTime;
    private String updateTime;
	/**
	 * deptId and storageMode are free Strings like the identifiers above, accepted without checks.
	 */
	private String deptId;
    private String storageMode;
    
	/**
	 * Each getter returns the field exactly as stored, so an unset field comes back as null rather
	 * than as a default such as 0 or an empty string.
	 */
	public String getReportId() {
		return reportId;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getMemberName() {
		return memberName;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	/**
	 * Comparing two results with == compares Double references rather than numeric values. A null
	 * result also fails when unboxed to double.
	 */
	public Double getFatigueIndex() {
		return fatigueIndex;
	}
	public Integer getHealthIndex() {
		return healthIndex;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public Integer getAnalysistime() {
		return analysistime;
	}
	public String getFilePath() {
		return filePath;
	}
	public Integer getBeatscount() {
		return beatscount;
	}
	public String getConclusion() {
		return conclusion;
	}
	public String getRemark() {
		return remark;
	}
	/**
	 * For example, when setHravg was never called, int x = getHravg() throws NullPointerException
	 * on unboxing, while Integer x = getHravg() simply holds null.
	 */
	public Integer getHravg() {
		return hravg;
	}
	public Integer getHrmax() {
		return hrmax;
	}
	public String getHrmaxat() {
		return hrmaxat;
	}
	public Integer getHrmin() {
		return hrmin;
	}
	public String getHrminat() {
		return hrminat;
	}
	public Integer getHrhourmax() {
		return hrhourmax;
	}
	public String getHrhourmaxat() {
		return hrhourmaxat;
	}
	public Integer getHrhourmin() {
		return hrhourmin;
	}
	public String getHrhourminat() {
		return hrhourminat;
	}
	public Integer getBradycount() {
		return bradycount;
	}
	public Integer getBradyminhr() {
		return bradyminhr;
	}
	public Integer getBradyminhrat() {
		return bradyminhrat;
	}
	public Integer getPausecount() {
		return pausecount;
	}
	public Integer getPauselongest() {
		return pauselongest;
	}
	public Integer getPauselongestat() {
		return pauselongestat;
	}
	public Integer getExbradycount() {
		return exbradycount;
	}
	public Integer getExbradyminhr() {
		return exbradyminhr;
	}
	public Integer getExbradyminhrat() {
		return exbradyminhrat;
	}
	public Integer getTachycount() {
		return tachycount;
	}
	public Integer getTachymaxhr() {
		return tachymaxhr;
	}
	public Integer getTachymaxhrat() {
		return tachymaxhrat;
	}
	public Integer getExtachycount() {
		return extachycount;
	}
	public Integer getExtachymaxhr() {
		return extachymaxhr;
	}
	public Integer getExtachymaxhrat() {
		return extachymaxhrat;
	}
	public Integer getAfiblongrr1count() {
		return afiblongrr1count;
	}
	public Integer getAfiblongrr1duration() {
		return afiblongrr1duration;
	}
	public Integer getAfiblongrr2count() {
		return afiblongrr2count;
	}
	public Integer getAfiblongrr2duration() {
		return afiblongrr2duration;
	}
	public Integer getPvccount() {
		return pvccount;
	}
	public Integer getPvcbigcount() {
		return pvcbigcount;
	}
	public Integer getPvctrigcount() {
		return pvctrigcount;
	}
	public Integer getPvccouplecount() {
		return pvccouplecount;
	}
	public Integer getPvccouplemaxhr() {
		return pvccouplemaxhr;
	}
	public Integer getPvccouplemaxhrat() {
		return pvccouplemaxhrat;
	}
	public Integer getPvccoupleminhr() {
		return pvccoupleminhr;
	}
	public Integer getPvccoupleminhrat() {
		return pvccoupleminhrat;
	}
	public Integer getPvcruncount() {
		return pvcruncount;
	}
	public Integer getPvcrunmaxhr() {
		return pvcrunmaxhr;
	}
	public Integer getPvcrunmaxhrat() {
		return pvcrunmaxhrat;
	}
	public Integer getPvcrunminhr() {
		return pvcrunminhr;
	}
	public Integer getPvcrunminhrat() {
		return pvcrunminhrat;
	}
	public Integer getPvcisolatecount() {
		return pvcisolatecount;
	}
	public Integer getPvcrunlongest() {
		return pvcrunlongest;
	}
	public Integer getPvcrunlongestat() {
		return pvcrunlongestat;
	}
	/**
	 * Like the counters above, these return null until set, with no fallback value.
	 */
	public Integer getPmVpaced() {
		return pmVpaced;
	}
	public Integer getPmApaced() {
		return pmApaced;
	}
	public Integer getPmAvpaced() {
		return pmAvpaced;
	}
	public String getPdfUrl() {
		return pdfUrl;
	}
	/**
	 * Returns the same String reference that was set, with no copy or parsing.
	 */
	public String getHrData() {
		return hrData;
	}
	public String getStatus() {
		return status;
	}
	public Integer getType() {
		return type;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}

	public String getDeptId() {
		return deptId;
	}
	/**
	 * Last getter; it returns storageMode as given to setStorageMode, or null.
	 */
	public String getStorageMode() {
		return storageMode;
	}
	/**
	 * Each setter assigns its argument directly, accepting null and overwriting any earlier value.
	 * No range or order check runs, so a negative count or an hrmin above hrmax is kept as given.
	 */
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	/**
	 * Accepts any Double, including null, NaN and infinities, since no check runs before the
	 * assignment.
	 */
	public void setFatigueIndex(Double fatigueIndex) {
		this.fatigueIndex = fatigueIndex;
	}
	public void setHealthIndex(Integer healthIndex) {
		this.healthIndex = healthIndex;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setAnalysistime(Integer analysistime) {
		this.analysistime = analysistime;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public void setBeatscount(Integer beatscount) {
		this.beatscount = beatscount;
	}
	public void setConclusion(String conclusion) {
		this.conclusion = conclusion;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * Setting hravg does not update hrmax or hrmin, and nothing checks that hravg lies between
	 * them.
	 */
	public void setHravg(Integer hravg) {
		this.hravg = hravg;
	}
	public void setHrmax(Integer hrmax) {
		this.hrmax = hrmax;
	}
	public void setHrmaxat(String hrmaxat) {
		this.hrmaxat = hrmaxat;
	}
	public void setHrmin(Integer hrmin) {
		this.hrmin = hrmin;
	}
	public void setHrminat(String hrminat) {
		this.hrminat = hrminat;
	}
	public void setHrhourmax(Integer hrhourmax) {
		this.hrhourmax = hrhourmax;
	}
	public void setHrhourmaxat(String hrhourmaxat) {
		this.hrhourmaxat = hrhourmaxat;
	}
	public void setHrhourmin(Integer hrhourmin) {
		this.hrhourmin = hrhourmin;
	}
	public void setHrhourminat(String hrhourminat) {
		this.hrhourminat = hrhourminat;
	}
	public void setBradycount(Integer bradycount) {
		this.bradycount = bradycount;
	}
	public void setBradyminhr(Integer bradyminhr) {
		this.bradyminhr = bradyminhr;
	}
	public void setBradyminhrat(Integer bradyminhrat) {
		this.bradyminhrat = bradyminhrat;
	}
	public void setPausecount(Integer pausecount) {
		this.pausecount = pausecount;
	}
	public void setPauselongest(Integer pauselongest) {
		this.pauselongest = pauselongest;
	}
	public void setPauselongestat(Integer pauselongestat) {
		this.pauselongestat = pauselongestat;
	}
	public void setExbradycount(Integer exbradycount) {
		this.exbradycount = exbradycount;
	}
	public void setExbradyminhr(Integer exbradyminhr) {
		this.exbradyminhr = exbradyminhr;
	}
	public void setExbradyminhrat(Integer exbradyminhrat) {
		this.exbradyminhrat = exbradyminhrat;
	}
	public void setTachycount(Integer tachycount) {
		this.tachycount = tachycount;
	}
	public void setTachymaxhr(Integer tachymaxhr) {
		this.tachymaxhr = tachymaxhr;
	}
	public void setTachymaxhrat(Integer tachymaxhrat) {
		this.tachymaxhrat = tachymaxhrat;
	}
	public void setExtachycount(Integer extachycount) {
		this.extachycount = extachycount;
	}
	public void setExtachymaxhr(Integer extachymaxhr) {
		this.extachymaxhr = extachymaxhr;
	}
	public void setExtachymaxhrat(Integer extachymaxhrat) {
		this.extachymaxhrat = extachymaxhrat;
	}
	public void setAfiblongrr1count(Integer afiblongrr1count) {
		this.afiblongrr1count = afiblongrr1count;
	}
	public void setAfiblongrr1duration(Integer afiblongrr1duration) {
		this.afiblongrr1duration = afiblongrr1duration;
	}
	public void setAfiblongrr2count(Integer afiblongrr2count) {
		this.afiblongrr2count = afiblongrr2count;
	}
	public void setAfiblongrr2duration(Integer afiblongrr2duration) {
		this.afiblongrr2duration = afiblongrr2duration;
	}
	/**
	 * Setting pvccount leaves every PVC sub-count as it was. Callers that change the total must
	 * also set the parts they want to stay consistent.
	 */
	public void setPvccount(Integer pvccount) {
		this.pvccount = pvccount;
	}
	public void setPvcbigcount(Integer pvcbigcount) {
		this.pvcbigcount = pvcbigcount;
	}
	public void setPvctrigcount(Integer pvctrigcount) {
		this.pvctrigcount = pvctrigcount;
	}
	public void setPvccouplecount(Integer pvccouplecount) {
		this.pvccouplecount = pvccouplecount;
	}
	public void setPvccouplemaxhr(Integer pvccouplemaxhr) {
		this.pvccouplemaxhr = pvccouplemaxhr;
	}
	public void setPvccouplemaxhrat(Integer pvccouplemaxhrat) {
		this.pvccouplemaxhrat = pvccouplemaxhrat;
	}
	public void setPvccoupleminhr(Integer pvccoupleminhr) {
		this.pvccoupleminhr = pvccoupleminhr;
	}
	public void setPvccoupleminhrat(Integer pvccoupleminhrat) {
		this.pvccoupleminhrat = pvccoupleminhrat;
	}
	public void setPvcruncount(Integer pvcruncount) {
		this.pvcruncount = pvcruncount;
	}
	public void setPvcrunmaxhr(Integer pvcrunmaxhr) {
		this.pvcrunmaxhr = pvcrunmaxhr;
	}
	public void setPvcrunmaxhrat(Integer pvcrunmaxhrat) {
		this.pvcrunmaxhrat = pvcrunmaxhrat;
	}
	public void setPvcrunminhr(Integer pvcrunminhr) {
		this.pvcrunminhr = pvcrunminhr;
	}
	public void setPvcrunminhrat(Integer pvcrunminhrat) {
		this.pvcrunminhrat = pvcrunminhrat;
	}
	public void setPvcisolatecount(Integer pvcisolatecount) {
		this.pvcisolatecount = pvcisolatecount;
	}
	public void setPvcrunlongest(Integer pvcrunlongest) {
		this.pvcrunlongest = pvcrunlongest;
	}
	public void setPvcrunlongestat(Integer pvcrunlongestat) {
		this.pvcrunlongestat = pvcrunlongestat;
	}
	public void setPmVpaced(Integer pmVpaced) {
		this.pmVpaced = pmVpaced;
	}
	public void setPmApaced(Integer pmApaced) {
		this.pmApaced = pmApaced;
	}
	public void setPmAvpaced(Integer pmAvpaced) {
		this.pmAvpaced = pmAvpaced;
	}
	/**
	 * Set independently of filePath; nothing links the two locations.
	 */
	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}
	public void setHrData(String hrData) {
		this.hrData = hrData;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	/**
	 * Last setter; storageMode is stored as any String, with no allowed values and no effect on
	 * filePath or pdfUrl.
	 */
	public void setStorageMode(String storageMode) {
		this.storageMode = storageMode;
	}
    
    
}
