/*
 * Carries one family member's profile between Android components by flattening it into a Parcel
 * and rebuilding it from one. writeToParcel and the Parcel constructor must walk the ten fields in
 * the same order, with a presence byte before each Integer, because a Parcel stores values by
 * position and has no field names. CREATOR is the hook through which Android calls that
 * constructor.
 */
package com.xy.ecg.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyEntity implements Parcelable {
    private Integer familyId;//成员id
    private Integer relation;//关联关系
    private String familyName;//成员姓名
    private String avatar;//图像路径
    private String phoneNumber;//手机号
    private Integer gender;//性别
    private String birthdate;//出生日期
    private Integer height;//身高
    private Integer weight;//体重
    private Integer sort;//排序

    /**
     * Leaves every field null. An object made here and written out produces only zero presence
     * bytes for the Integer fields, plus null strings.
     */
    public FamilyEntity() {

    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getRelation() {
        return relation;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    // Parcelable 接口实现
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


    /**
     * Fields are written in this order: familyId, relation, familyName, avatar, phoneNumber,
     * gender, birthdate, height, weight, sort. Inserting or moving a field here without the same
     * change in the constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入基本属性
        if (familyId == null) {
            // The marker byte lets null survive the round trip. familyId 7 is written as byte 1
            // then int 7, while null is written as byte 0 alone, so the reader knows whether an
            // int follows.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(familyId);
        }
        // 写入基本类型数据
        if (relation == null){
            dest.writeByte((byte) 0);
        }else {
         dest.writeByte((byte) 1);
         dest.writeInt(relation);
        }
        // Strings need no marker byte because Parcel.writeString records null itself and
        // readString returns it as null.
        dest.writeString(familyName);
        dest.writeString(avatar);
        dest.writeString(phoneNumber);
        if (gender == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(gender);
        }
        dest.writeString(birthdate);
        if (height == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(height);
        }
        if (weight == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(weight);
        }
        if (sort == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }

    }

    /**
     * Reads back in exactly the write order. Each readByte decides whether the next int belongs to
     * this field or to the value that follows.
     */
    public FamilyEntity(Parcel in) {
        // 读取基本类型数据
        if (in.readByte() == 0){
            familyId = null;
        }else {
            familyId = in.readInt();
        }

        if (in.readByte() == 0){
            relation = null;
        }else {
            relation = in.readInt();
        }
        familyName = in.readString();
        avatar = in.readString();
        phoneNumber = in.readString();
        if (in.readByte() == 0){
            gender = null;
        }else {
            gender = in.readInt();
        }
        birthdate = in.readString();

        if (in.readByte() == 0){
            height = null;
        }else {
            height = in.readInt();
        }

        if (in.readByte() == 0){
            weight = null;
        }else {
            weight = in.readInt();
        }
        if (in.readByte() == 0){
            sort = null;
        }else {
            sort = in.readInt();
        }

    }

    // Creator 实现
    public static final Creator<FamilyEntity> CREATOR = new Creator<FamilyEntity>() {
        // Android looks up a public static field named CREATOR to rebuild instances, so its name
        // and modifiers cannot change.
        @Override
        public FamilyEntity createFromParcel(Parcel source) {
            return new FamilyEntity(source);
        }

        @Override
        public FamilyEntity[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new FamilyEntity[size];
        }
    };
}
