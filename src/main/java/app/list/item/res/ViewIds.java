package app.list.item.res;

/**
 * View resource IDs.
 */
public final class ViewIds {

  public static final int viewId01 = 2131231573;
  public static final int viewId02 = 2131231726;
  public static final int viewId03 = 2131231194;
  public static final int viewId04 = 2131231210;
  public static final int viewId05 = 2131231336;
  public static final int viewId06 = 2131230854;
  public static final int viewId07 = 2131230888;
  public static final int viewId08 = 2131231658;
  public static final int viewId09 = 2131231585;
  public static final int viewId10 = 2131230857;
  public static final int viewId11 = 2131231553;
  public static final int viewId12 = 2131231158;
  public static final int viewId13 = 2131230913;
  public static final int viewId14 = 2131231250;
  public static final int viewId15 = 2131231177;
  public static final int viewId16 = 2131231685;
  public static final int viewId17 = 2131231251;

  public static final int viewId18 = 2131231148;
  public static final int viewId19 = 2131231228;
  public static final int viewId20 = 2131231602;
  public static final int viewId21 = 2131231593;
  public static final int viewId22 = 2131231668;

  public static final int viewId23 = 2131231413;
  public static final int viewId24 = 2131231582;
  public static final int viewId25 = 2131231397;
  public static final int viewId26 = 2131231139;
  public static final int viewId27 = 2131231690;
  public static final int viewId28 = 2131231063;
  public static final int viewId29 = 2131231407;
  public static final int viewId30 = 2131231122;
  public static final int viewId31 = 2131230941;
  public static final int viewId32 = 2131231145;
  public static final int viewId33 = 2131231326;
  public static final int viewId34 = 2131231642;
  public static final int viewId35 = 2131231494;
  public static final int viewId36 = 2131230852;
  public static final int viewId37 = 2131231176;
  public static final int viewId38 = 2131230937;

  public static final int viewId39 = 2131231117;
  public static final int viewId40 = 2131230889;

  public static final int viewId41 = 2131231616;
  public static final int viewId42 = 2131231665;
  public static final int viewId43 = 2131231693;
  public static final int viewId44 = 2131231195;
  public static final int viewId45 = 2131231723;
  public static final int viewId46 = 2131231669;
  public static final int viewId47 = 2131230855;
}
