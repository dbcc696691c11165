/*
 * Carries one member ID, set in the constructor and not exposed by any accessor.
 */
package com.xy.ecg.ui.request_body;

public class GetPersonUserRequest {
    String memberId;

    public GetPersonUserRequest(String memberId) {
        this.memberId = memberId;
    }
}
