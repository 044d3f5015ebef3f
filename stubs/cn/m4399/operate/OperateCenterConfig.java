// Game centre stand-in.
package cn.m4399.operate;

public class OperateCenterConfig {
	public enum PopLogoStyle { POPLOGOSTYLE_ONE }
	public enum PopWinPosition { POS_LEFT }
	public static class Builder {
		public Builder(android.content.Context context) {}
		public Builder setDebugEnabled(boolean b) { return this; }
		public Builder setOrientation(int o) { return this; }
		public Builder setPopLogoStyle(PopLogoStyle s) { return this; }
		public Builder setPopWinPosition(PopWinPosition p) { return this; }
		public Builder setSupportExcess(boolean b) { return this; }
		public Builder setGameKey(String k) { return this; }
		public OperateCenterConfig build() { return new OperateCenterConfig(); }
	}
}
