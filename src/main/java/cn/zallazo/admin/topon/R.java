package cn.zallazo.admin.topon;

public final class R {
    private R() {

    }

}
