/*
 * Holds a member's ID, name, birth date and numeric gender. All four are set by the one
 * constructor, and the class has no getters or setters.
 */
package com.xy.ecg.ui.request_body;

public class UpdataPersonUserRequest {
    String memberId;
    String memberName;
    String birthdate;
    int gender;

    public UpdataPersonUserRequest(String memberId_, String memberName_, String birthdate_, int gender_) {
        memberId = memberId_;
        memberName = memberName_;
        birthdate = birthdate_;
        gender = gender_;
    }

}
