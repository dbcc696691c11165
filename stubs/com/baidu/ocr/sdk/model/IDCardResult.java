// Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model), a library no registry serves:
// the fields read from the front of an ID card (null when not found).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word gender;
    private final Word ethnic;
    private final Word birthday;
    private final Word address;
    private final Word idNumber;

    public IDCardResult(Word name, Word gender, Word ethnic, Word birthday, Word address, Word idNumber) {
        this.name = name;
        this.gender = gender;
        this.ethnic = ethnic;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
    }

    /** How many fields were recognised. */
    public int getWordsResultNumber() {
        int n = 0;
        for (Word w : new Word[] {name, gender, ethnic, birthday, address, idNumber}) {
            if (w != null) {
                n++;
            }
        }
        return n;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    /** yyyyMMdd */
    public Word getBirthday() {
        return birthday;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", gender=" + gender + ", ethnic=" + ethnic + ", birthday=" + birthday
                + ", address=" + address + ", idNumber=" + idNumber + "}";
    }
}
