package com.example.pro_qihu;

public final class R {
	 public static final class layout {
	        public static final int activity_main = 0x7f030000;
	    }
	public static final class drawable {
		 public static final int ic_launcher = 0x7f020076;
	}
	public static final class id {
	}
}
