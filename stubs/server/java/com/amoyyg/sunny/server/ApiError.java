// Backend stand-in (test scope): a refused call, answered as BaseResult {code, msg, data: null} with HTTP 200 as the
// app expects (codes from the app's UnusualCodeType where one applies).
package com.amoyyg.sunny.server;

final class ApiError extends RuntimeException {
    final int code;
    final com.google.gson.JsonElement data; // the answer's data: null but where a code carries one (10400's plan)

    ApiError(int code, String msg) {
        this(code, msg, com.google.gson.JsonNull.INSTANCE);
    }

    ApiError(int code, String msg, com.google.gson.JsonElement data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    static final int AUTH_FAILED = 401;        // missing or unknown token; wrong password
    static final int UNREGISTERED = 403;
    static final int ALREADY_REGISTERED = 405;
    static final int NICKNAME_REUSE = 406;
    static final int NOT_LOGGED = 501;
    static final int REPEATED_SUBMIT = 502;
    static final int KICK_OFFLINE = 511;
    static final int TOO_MANY_CODES = 601;
    static final int CODE_ERROR = 602;
    static final int ACCOUNT_DISABLED = 701;
    static final int ACCOUNT_CANCEL = 703;
    static final int CODE_TIMEOUT = 704;
    static final int ACCESS_TOKEN_EXPIRED = 305;
    static final int ALREADY_BOUND = 1408;
    static final int BAD_REQUEST = 400;        // bad sign, missing parameter (no UnusualCodeType rule)
    static final int NOT_FOUND = 404;
    static final int PLAN_RUNNING = 10400;     // /plan/valid: a plan is running (data: that plan)
}
