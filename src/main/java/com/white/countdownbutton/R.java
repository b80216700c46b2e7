package com.white.countdownbutton;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cdFinishText = 2130968882;
        public static final int countDown = 2130969014;
        public static final int countDownFormat = 2130969015;
        public static final int countDownInterval = 2130969016;
        public static final int enableCountDown = 2130969103;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755041;

        private string() {
        }
    }

    public static final class styleable {
        public static final int CountDownButton_cdFinishText = 0;
        public static final int CountDownButton_cdbt_countDown = 1;
        public static final int CountDownButton_cdbt_countDownFormat = 2;
        public static final int CountDownButton_cdbt_countDownInterval = 3;
        public static final int CountDownButton_cdbt_enableCountDown = 4;
        public static final int CountDownButton_countDown = 5;
        public static final int CountDownButton_countDownFormat = 6;
        public static final int CountDownButton_countDownInterval = 7;
        public static final int CountDownButton_enableCountDown = 8;
        public static final int[] CountDownButton = {2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969014, 2130969015, 2130969016, 2130969103};

        private styleable() {
        }
    }
}
