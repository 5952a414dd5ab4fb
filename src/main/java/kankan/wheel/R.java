package kankan.wheel;

public final class R {

	public static final class styleable {
		public static final int OdometerView_textColor = 2;
		public static final int OdometerView_textSize = 1;
		public static final int OdometerView_value = 0;

		public static final int WheelView_drawShadows = 0;
		public static final int WheelView_scrollerEnable = 1;
		public static final int WheelView_wheelBackground = 2;
		public static final int WheelView_wheelForeground = 3;
		
		public static final int[] OdometerView = {
			2130772065,
			2130772066,
			2130772067
		};
		
		public static final int[] WheelView = {
			2130772249,
			2130772250,
			2130772251,
			2130772252
		};
	}
	
	public static final class drawable {
		public static final int wheel_bg = 2130837587;
		public static final int wheel_val = 2130837588;
	}
	
	public static final class attr {
		
		public static final int textColor = 2130772067;

		public static final int value = 2130772065;

		public static final int textSize = 2130772066;

		public static final int drawShadows = 2130772249;

		public static final int scrollerEnable = 2130772250;

		public static final int wheelBackground = 2130772251;

		public static final int wheelForeground = 2130772252;
	}
}
