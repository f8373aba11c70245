package com.dralavo.storage.upload.core;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886466;

        private string() {

        }
    }
}
