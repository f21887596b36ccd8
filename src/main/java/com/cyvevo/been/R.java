package com.cyvevo.been;

public final class R {

    private R() { }

}
