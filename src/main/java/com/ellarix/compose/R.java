package com.ellarix.compose;

public final class R {
    private R(){}
}
