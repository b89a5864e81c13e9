// Stand-in for Mob SecVerify's one-click login result: the token set a server exchanges for the
// phone number.
package com.mob.secverify.datatype;

public final class VerifyResult {
    private final String token, opToken, operator;

    public VerifyResult(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
