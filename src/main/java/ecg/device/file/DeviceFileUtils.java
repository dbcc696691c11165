/*
 * Reads and rewrites two key=value text files kept with an ECG recording: a record-info file
 * (format, date, time, hours, serial) and a patient-ID file (patient and monitor fields). Most
 * operations come in two forms, one taking a folder path through java.io.File and one taking a
 * UsbFile directory whose entries are searched by exact name. The update methods read every line,
 * replace the lines whose key matches, rebuild the text with CRLF endings and pass it to
 * writeTextFile or writeTextToArchive. The read methods match line prefixes into DevPatientInfo or
 * DevMonitorInfo, and the two build methods emit patient-ID text with the keys the readers look
 * for.
 */
package ecg.device.file;

import android.text.TextUtils;

import com.xy.ecg.ui.comm.LoginSession;
import com.xy.ecg.entity.DevMonitorInfo;
import com.xy.ecg.entity.DevPatientInfo;
import com.xy.ecg.ui.request_body.CreatePersonRecordRequest;
import com.xy.ecg.ui.request_body.CreateRecordRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;

import me.jahnen.libaums.core.fs.UsbFile;
import me.jahnen.libaums.core.fs.UsbFileInputStream;
import me.jahnen.libaums.core.fs.UsbFileOutputStream;

/**
 * Static helpers that read and write the two text files of a recording, either in a plain folder
 * or as entries of a UsbFile. All file text is GB2312 except in readFileText.
 */
public abstract class DeviceFileUtils {

    public static final String MONITOR_TAG = "YMHEART";
    /**
     * These names are compared exactly, case included, when looking for entries in a
     * UsbFile.
     */
    public static final String RECORD_INFO_FILE_NAME = "YM1ECG4D.INF";
    public static final String PATIENT_ID_FILE_NAME = "PATENTID.TXT";

    public static final String PDF_SUFFIX = ".pdf";

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    public DeviceFileUtils() {

    }


    /**
     * 更新 YM1ECG4D.INF
     */
    public static boolean updateRecordFile(int time, String filepath,
                                           String recordDate, String recordTime) {
        // Returns false without creating anything when the folder has no record-info file, so this
        // method only edits an existing file.
        File recordFile = new File(filepath, RECORD_INFO_FILE_NAME);
        if (!recordFile.exists())
            return false;

        // The whole replacement text is built in memory first, because writeTextFile opens the
        // same path with a FileOutputStream, which empties it before writing.
        StringBuilder buf = new StringBuilder();
        String oldLine = null;
        boolean hasFormat = false;
        BufferedReader reader = null;

        try {
            // GB2312 is also the encoding writeTextFile uses, so non-ASCII text in lines that are
            // not replaced is written back as it was read.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(recordFile), "GB2312"));
            while ((oldLine = reader.readLine()) != null) {
                String newLine = oldLine;
                // Matching is by prefix and the first matching branch wins, so any line starting
                // with "Format" becomes "Format=1"; for example "Record Hours=24" with time 48
                // becomes "Record Hours=48".
                if (newLine.startsWith("Format")) {
                    newLine = "Format=1";
                    hasFormat = true;
                } else if (newLine.startsWith("Record Date")) {
                    newLine = "Record Date=" + recordDate;
                } else if (newLine.startsWith("Record Time")) {
                    newLine = "Record Time=" + recordTime;
                } else if (newLine.startsWith("Record Hours")) {
                    newLine = "Record Hours=" + time;
                }

                // Blank lines are dropped, and every kept line gets CRLF whatever ending it had
                // before.
                if (newLine.length() > 0) {
                    buf.append(newLine + "\r\n");
                }
            }

            // Added only when no Format line was seen, and with no line ending, so the file then
            // ends in "Format=1".
            if (!hasFormat) {
                buf.append("Format=1");
            }
            return writeTextFile(recordFile.getPath(), buf.toString());
        } catch (IOException ex) {
            // An IOException is printed and the method falls through to return false.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached only after an exception, so false means the file was missing or could not be
        // read or written.
        return false;
    }

    /**
     * 更新目录节点中的 YM1ECG4D.INF
     */
    public static boolean updateRecordStream(UsbFile dn, String recDate,
                                             String recTime, int time) {
        // The parameter order differs from updateRecordFile: here the directory and the two date
        // strings come first and the hours value comes last.
        UsbFile recordInfoNode = null;
        // Names are compared exactly with TextUtils.equals, and the first matching entry is used.
        for (int i = 0; i < dn.listFiles().length; i++) {
            if (TextUtils.equals(dn.listFiles()[i].getName(), RECORD_INFO_FILE_NAME)) {
                recordInfoNode = dn.listFiles()[i];
                break;
            }
        }

        // A directory with no record-info entry leaves the device untouched and returns false.
        if (recordInfoNode == null)
            return false;

        StringBuilder buf = new StringBuilder();
        BufferedReader reader = null;
        String oldLine = null;
        boolean hasFormat = false;

        // The stream is opened before the try so that the finally block can close it after the
        // reader.
        UsbFileInputStream s = new UsbFileInputStream(recordInfoNode);

        try {
            reader = new BufferedReader(new InputStreamReader(s, "GB2312"));
            while ((oldLine = reader.readLine()) != null) {
                String newLine = oldLine;
                // Same line rewriting as updateRecordFile: prefix match, first branch wins, blank
                // lines dropped and CRLF on every kept line.
                if (newLine.startsWith("Format")) {
                    newLine = "Format=1";
                    hasFormat = true;
                } else if (newLine.startsWith("Record Date")) {
                    newLine = "Record Date=" + recDate;
                } else if (newLine.startsWith("Record Time")) {
                    newLine = "Record Time=" + recTime;
                } else if (newLine.startsWith("Record Hours")) {
                    newLine = "Record Hours=" + time;
                }

                if (newLine.length() > 0) {
                    buf.append(newLine + "\r\n");
                }
            }

            if (!hasFormat) {
                buf.append("Format=1");
            }
            // Writes back to the same entry that was just read, so the result depends on
            // writeTextToArchive.
            return writeTextToArchive(recordInfoNode, buf.toString());
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }

            try {
                s.close();
            } catch (IOException e) {
            }
        }
        return false;
    }

    /**
     * 生成 PATENTID.TXT 内容
     */
    public static String buildPatientInfoText(String str, int str1, CreateRecordRequest.PatientInfo request) {

        // Writes the same keys in the same order as buildPersonRecordText; a null or empty value
        // becomes an empty value after "=".
        StringBuilder buf = new StringBuilder();

        buf.append("sn=" + (TextUtils.isEmpty(str) ? "" : str) + "\r\n");
        // The int is written in decimal, for example 7 gives "monitorId=7".
        buf.append("monitorId=" + str1 + "\r\n");
        // Both patientId here and patientNo below take their value from getPatientNo.
        buf.append("patientId=" + (TextUtils.isEmpty(request.getPatientNo()) ? "" : request.getPatientNo()) + "\r\n");

        buf.append("idCard=" + (TextUtils.isEmpty(request.getIdCard()) ? "" : request.getIdCard()) + "\r\n");

        buf.append("patientNo=" + (TextUtils.isEmpty(request.getPatientNo()) ? "" : request.getPatientNo()) + "\r\n");
        buf.append("name=" + (TextUtils.isEmpty(request.getFirstName()) ? "" : request.getFirstName()) + "\r\n");
        buf.append("gender=" + (TextUtils.isEmpty(request.getGender()) ? "" : request.getGender()) + "\r\n");
        buf.append("age=" + (TextUtils.isEmpty(request.getAge()) ? "" : request.getAge()) + "\r\n");
        buf.append("phone=" + (TextUtils.isEmpty(request.getPhone()) ? "" : request.getPhone()) + "\r\n");
        buf.append("dept=" + (TextUtils.isEmpty(request.getMonitorDepartment()) ? "" : request.getMonitorDepartment()) + "\r\n");
        buf.append("monitorDept=" + (TextUtils.isEmpty(request.getPatientDepartment()) ? "" : request.getPatientDepartment()) + "\r\n");
        buf.append("bedNo=" + (TextUtils.isEmpty(request.getBedNo()) ? "" : request.getBedNo()) + "\r\n");

        buf.append("doctor=" + (TextUtils.isEmpty(request.getAttendingPhysician()) ? "" : request.getAttendingPhysician()) + "\r\n");

        buf.append("advice=" + (TextUtils.isEmpty(request.getMedicalAdvice()) ? "" : request.getMedicalAdvice()) + "\r\n");

        // Read from the current LoginSession at call time, appended without the empty check the
        // other fields get, and left without a line ending because it is the last key.
        buf.append("hospital=" + LoginSession.getUser().getDeptName());

        return buf.toString();
    }

    /**
     * 生成 PATENTID.TXT 内容（个人记录）
     */
    public static String buildPersonRecordText(String str, CreatePersonRecordRequest request) {

        // A personal record fills only sn, name, gender, age and phone; monitorId is fixed at 0
        // and every other key is written with an empty value, so readPatientInfo still finds each
        // key.
        StringBuilder buf = new StringBuilder();

        buf.append("sn=" + (TextUtils.isEmpty(str) ? "" : str) + "\r\n");

        buf.append("monitorId=0\r\n");
        buf.append("patientId=\r\n");
        buf.append("idCard=\r\n");
        buf.append("patientNo=\r\n");

        buf.append("name=" + (TextUtils.isEmpty(request.getName()) ? "" : request.getName()) + "\r\n");

        // Gender is appended as returned, without the empty check used for the other fields.
        buf.append("gender=" + request.getGender() + "\r\n");

        buf.append("age=" + (TextUtils.isEmpty(request.getAge()) ? "" : request.getAge()) + "\r\n");
        buf.append("phone=" + (TextUtils.isEmpty(request.getPhone()) ? "" : request.getPhone()) + "\r\n");
        buf.append("dept=\r\n");

        buf.append("monitorDept=\r\n");
        buf.append("bedNo=\r\n");
        buf.append("doctor=\r\n");
        buf.append("advice=\r\n");
        // Last key, empty and with no line ending, matching the layout of buildPatientInfoText.
        buf.append("hospital=");

        return buf.toString();
    }

    /**
     * 读取文本文件内容（各行直接拼接，不保留换行）
     */
    public static String readFileText(String path) {
        // A missing file gives null, while an existing empty file gives an empty string.
        File file = new File(path);
        if (!file.exists())
            return null;
        StringBuffer fileContentStr = new StringBuffer();

        //存放每一行的内容
        String innerStr = "";
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file))
            );
            // readLine drops the line terminators, so a file holding "a\r\nb" yields "ab".
            while ((innerStr = reader.readLine()) != null) {
                fileContentStr.append(innerStr);
            }
        } catch (IOException ex) {
            // On a read error the text gathered so far is still returned.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        return fileContentStr.toString();
    }

    /**
     * 读取 PATENTID.TXT
     */
    public static DevPatientInfo readPatientInfo(String filepath) {
        // Null only when the file is absent; once it exists a DevPatientInfo is returned even if
        // reading fails partway.
        File file = new File(filepath, PATIENT_ID_FILE_NAME);
        if (!file.exists())
            return null;

        DevPatientInfo info = new DevPatientInfo();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            String line = null;

            // Keys are matched case-sensitively at the start of the line; unknown lines are
            // skipped and a repeated key keeps its last value. A key that is missing leaves that
            // field at the value DevPatientInfo starts with.
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("sn=")) {
                    // The sn value is not trimmed, unlike every other value below. replace removes
                    // each copy of the key text in the line, so "name=a name=b" gives "a b".
                    info.setSn(line.replace("sn=", ""));
                } else if (line.startsWith("monitorId=")) {
                    info.setMonitorId(line.replace("monitorId=", "").trim());
                } else if (line.startsWith("patientId=")) {
                    info.setPatientId(line.replace("patientId=", "").trim());
                } else if (line.startsWith("idCard=")) {
                    info.setIdCard(line.replace("idCard=", "").trim());
                } else if (line.startsWith("patientNo=")) {
                    info.setPatientNo(line.replace("patientNo=", "").trim());
                } else if (line.startsWith("name=")) {
                    info.setName(line.replace("name=", "").trim());
                } else if (line.startsWith("gender=")) {
                    info.setGender(line.replace("gender=", "").trim());
                } else if (line.startsWith("age=")) {
                    info.setAge(line.replace("age=", "").trim());
                } else if (line.startsWith("bedNo=")) {
                    info.setBedNo(line.replace("bedNo=", "").trim());
                } else if (line.startsWith("phone=")) {
                    info.setPhone(line.replace("phone=", "").trim());
                } else if (line.startsWith("dept=")) {
                    info.setDept(line.replace("dept=", "").trim());
                } else if (line.startsWith("monitorDept=")) {
                    // "monitorDept=" lines never reach the "dept=" branch above, because a prefix
                    // test only looks at the start of the line.
                    info.setMonitorDept(line.replace("monitorDept=", "").trim());
                } else if (line.startsWith("doctor=")) {
                    info.setDoctor(line.replace("doctor=", "").trim());
                } else if (line.startsWith("advice=")) {
                    info.setAdvice(line.replace("advice=", "").trim());
                } else if (line.startsWith("hospital=")) {
                    info.setHospital(line.replace("hospital=", "").trim());
                }
            }

        } catch (IOException ex) {
            // The exception is printed and the partly filled info is still returned.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return info;
    }

    /**
     * 读取目录节点中的 PATENTID.TXT
     */
    public static DevPatientInfo readPatientInfoFromArchive(UsbFile dn) {
        // Same exact-name search as updateRecordStream, here for the patient-ID entry.
        UsbFile patientInfoNode = null;
        for (int i = 0; i < dn.listFiles().length; i++) {
            if (TextUtils.equals(dn.listFiles()[i].getName(), PATIENT_ID_FILE_NAME)) {
                patientInfoNode = dn.listFiles()[i];
                break;
            }
        }

        // A directory with no patient-ID entry gives null, the same result as a missing file in
        // readPatientInfo.
        if (patientInfoNode == null)
            return null;


        DevPatientInfo info = new DevPatientInfo();
        BufferedReader reader = null;
        // Opened before the try so the finally block can close it after the reader.
        UsbFileInputStream s = new UsbFileInputStream(patientInfoNode);

        try {
            reader = new BufferedReader(new InputStreamReader(s, "GB2312"));

            String line = null;

            // Same key matching as readPatientInfo, with sn left untrimmed and the other values
            // trimmed.
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("sn=")) {
                    info.setSn(line.replace("sn=", ""));
                } else if (line.startsWith("monitorId=")) {
                    info.setMonitorId(line.replace("monitorId=", "").trim());
                } else if (line.startsWith("patientId=")) {
                    info.setPatientId(line.replace("patientId=", "").trim());
                } else if (line.startsWith("idCard=")) {
                    info.setIdCard(line.replace("idCard=", "").trim());
                } else if (line.startsWith("patientNo=")) {
                    info.setPatientNo(line.replace("patientNo=", "").trim());
                } else if (line.startsWith("name=")) {
                    info.setName(line.replace("name=", "").trim());
                } else if (line.startsWith("gender=")) {
                    info.setGender(line.replace("gender=", "").trim());
                } else if (line.startsWith("age=")) {
                    info.setAge(line.replace("age=", "").trim());
                } else if (line.startsWith("bedNo=")) {
                    info.setBedNo(line.replace("bedNo=", "").trim());
                } else if (line.startsWith("phone=")) {
                    info.setPhone(line.replace("phone=", "").trim());
                } else if (line.startsWith("dept=")) {
                    info.setDept(line.replace("dept=", "").trim());
                } else if (line.startsWith("monitorDept=")) {
                    info.setMonitorDept(line.replace("monitorDept=", "").trim());
                } else if (line.startsWith("doctor=")) {
                    info.setDoctor(line.replace("doctor=", "").trim());
                } else if (line.startsWith("advice=")) {
                    info.setAdvice(line.replace("advice=", "").trim());
                } else if (line.startsWith("hospital=")) {
                    info.setHospital(line.replace("hospital=", "").trim());
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }

            try {
                s.close();
            } catch (IOException e) {

            }
        }
        // Non-null whenever the entry was found, even if reading it failed.
        return info;
    }


    /**
     * 读取 YM1ECG4D.INF
     */
    public static DevMonitorInfo readMonitorInfo(String filepath) {
        // Null only when the record-info file is absent.
        File file = new File(filepath, RECORD_INFO_FILE_NAME);
        if (!file.exists())
            return null;

        DevMonitorInfo info = new DevMonitorInfo();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            String line = null;

            // Only these four keys are read, each with its "=" included in the prefix; "SN=" is
            // upper case, unlike the "sn=" key in the patient-ID file. Values stay strings, so
            // "Record Hours= 24 " is stored as "24".
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Record Date=")) {
                    info.setRecordDate(line.replace("Record Date=", "").trim());
                } else if (line.startsWith("Record Time=")) {
                    info.setRecordTime(line.replace("Record Time=", "").trim());
                } else if (line.startsWith("Record Hours=")) {
                    info.setRecordHours(line.replace("Record Hours=", "").trim());
                } else if (line.startsWith("SN=")) {
                    info.setSn(line.replace("SN=", "").trim());
                }
            }

        } catch (IOException ex) {
            // A read error is printed and the info filled so far is returned.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return info;
    }

    /**
     * 读取目录节点中的 YM1ECG4D.INF
     */
    public static DevMonitorInfo readMonitorInfoFromArchive(UsbFile dn) {

        // Exact-name search for the record-info entry; the first match is used.
        UsbFile recordInfoNode = null;
        for (int i = 0; i < dn.listFiles().length; i++) {
            if (TextUtils.equals(dn.listFiles()[i].getName(), RECORD_INFO_FILE_NAME)) {
                recordInfoNode = dn.listFiles()[i];
                break;
            }
        }

        // A directory with no record-info entry gives null.
        if (recordInfoNode == null)
            return null;


        DevMonitorInfo info = new DevMonitorInfo();
        BufferedReader reader = null;

        UsbFileInputStream s = new UsbFileInputStream(recordInfoNode);

        try {
            reader = new BufferedReader(new InputStreamReader(s, "GB2312"));
            String line = null;

            // Same four keys and trimming as readMonitorInfo.
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Record Date=")) {
                    info.setRecordDate(line.replace("Record Date=", "").trim());
                } else if (line.startsWith("Record Time=")) {
                    info.setRecordTime(line.replace("Record Time=", "").trim());
                } else if (line.startsWith("Record Hours=")) {
                    info.setRecordHours(line.replace("Record Hours=", "").trim());
                } else if (line.startsWith("SN=")) {
                    info.setSn(line.replace("SN=", "").trim());
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        // Non-null whenever the entry was found, even if reading failed partway.
        return info;
    }

    /**
     * 写入文本文件到本地
     */
    public static boolean writeTextFile(String filePath, String content) {
        boolean rst = false;
        FileOutputStream fout = null;
        try {
            // FileOutputStream creates the file or empties an existing one, and its parent folder
            // must already exist.
            fout = new FileOutputStream(filePath);
            // String.getBytes with a charset name replaces characters GB2312 cannot encode with
            // the charset's replacement bytes instead of throwing.
            fout.write(content.getBytes("GB2312"));
            fout.flush();
            // sync forces the bytes to the storage device before true is returned, so a reported
            // success has reached the disk.
            fout.getFD().sync();
            // Set only after write, flush and sync all succeed; any exception leaves it false
            // without logging.
            rst = true;
        } catch (FileNotFoundException ex) {

        } catch (IOException ex) {

        } finally {
            if (fout != null) {
                try {
                    fout.close();
                    fout.close();
                } catch (Exception e) {
                }
            }
        }

        return rst;
    }


    /**
     * 写入文本到目录节点文件
     */
    public static boolean writeTextToArchive(UsbFile dn, String content) {
        boolean rst = false;
        // No such file on the recorder (the callers pass the entry they found, or null).
        if (dn == null) return false;
        // Wraps the entry found by the caller; the content is written from the start of that
        // entry.
        UsbFileOutputStream s = new UsbFileOutputStream(dn);
        try {
            // Encoded as GB2312, the same encoding updateRecordStream and the archive readers use.
            s.write(content.getBytes("GB2312"));
            s.flush();
            // Success is reported after write and flush; a failure while closing is ignored and
            // does not change the result.
            rst = true;
        } catch (IOException ex) {
            rst = false;
        } finally {
            try {
                s.close();
            } catch (Exception e) {
            }
        }
        return rst;
    }


}
