package com.norravia.delivery.ro.impl.wiring;

public final class R {
    private R() {}
}
