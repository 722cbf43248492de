/*
 * Holds one flat table of named int constants and nothing else: no methods, no mutable state, and
 * no logic reading the values. Every value shares the upper half 0x7f0a, and the lower half rises
 * by one per declaration, from 0x0000 to 0x019a, so the 411 values are all distinct. Declaration
 * order largely follows the character codes of the names, which is why numbered names need not
 * match their offsets. As static final ints with constant initializers, the values are copied by
 * the compiler into every class that reads them, so those classes must be recompiled after any
 * value here changes.
 */
package app.data.latestapps;

/**
 * As a final class it cannot be subclassed, and since every field is static no instance is needed:
 * callers read values through the class name, as in ViewIds.ALT, or through a static import. Each
 * field is a constant expression, so any of them can serve as a case label in a switch; the
 * compiler rejects two labels with the same value, which the one-per-step numbering rules out.
 */
public final class ViewIds {
  /**
   * The first six names are all uppercase and come first because capital letters have lower
   * character codes (65 to 90) than lowercase ones (97 to 122). ALT takes offset 0x0000 and SYM
   * ends this run at 0x0005, so the lowercase names begin at 0x0006.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int CTRL = 0x7f0a0001;

  public static final int FUNCTION = 0x7f0a0002;

  public static final int META = 0x7f0a0003;

  public static final int SHIFT = 0x7f0a0004;

  public static final int SYM = 0x7f0a0005;

  /**
   * Offset 0x0006 = 6. Against the custom action names the first differing letter decides, 'a' of
   * action before 'c' of custom, so this sits just ahead of the 32 numbered custom actions.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0006;

  /**
   * The custom actions are numbered 0 to 31 and take offsets 0x0007 through 0x0026, 32 consecutive
   * values, but in text order rather than numeric order: _1 is a prefix of _10, so _10 follows it
   * directly at 0x0009. The value of _N therefore equals 0x7f0a0007 + N only for N = 0 and N = 1.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0007;

  public static final int accessibility_custom_action_1 = 0x7f0a0008;

  public static final int accessibility_custom_action_10 = 0x7f0a0009;

  public static final int accessibility_custom_action_11 = 0x7f0a000a;

  public static final int accessibility_custom_action_12 = 0x7f0a000b;

  public static final int accessibility_custom_action_13 = 0x7f0a000c;

  public static final int accessibility_custom_action_14 = 0x7f0a000d;

  public static final int accessibility_custom_action_15 = 0x7f0a000e;

  public static final int accessibility_custom_action_16 = 0x7f0a000f;

  public static final int accessibility_custom_action_17 = 0x7f0a0010;

  public static final int accessibility_custom_action_18 = 0x7f0a0011;

  public static final int accessibility_custom_action_19 = 0x7f0a0012;

  /**
   * Worked example of the text order: _19 ends at 0x0012 (18) and _2 follows at 0x0013 (19), not
   * right after _1, because '1' (49) sorts below '2' (50) at the first differing character, so
   * every suffix starting with 1 comes first.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0013;

  public static final int accessibility_custom_action_20 = 0x7f0a0014;

  public static final int accessibility_custom_action_21 = 0x7f0a0015;

  public static final int accessibility_custom_action_22 = 0x7f0a0016;

  public static final int accessibility_custom_action_23 = 0x7f0a0017;

  public static final int accessibility_custom_action_24 = 0x7f0a0018;

  public static final int accessibility_custom_action_25 = 0x7f0a0019;

  public static final int accessibility_custom_action_26 = 0x7f0a001a;

  public static final int accessibility_custom_action_27 = 0x7f0a001b;

  public static final int accessibility_custom_action_28 = 0x7f0a001c;

  public static final int accessibility_custom_action_29 = 0x7f0a001d;

  /**
   * _29 at 0x001d is followed by _3 at 0x001e; the suffixes starting with 3 stop at _31 (0x0020),
   * after which _4 through _9 fill 0x0021 to 0x0026.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a001e;

  public static final int accessibility_custom_action_30 = 0x7f0a001f;

  public static final int accessibility_custom_action_31 = 0x7f0a0020;

  public static final int accessibility_custom_action_4 = 0x7f0a0021;

  public static final int accessibility_custom_action_5 = 0x7f0a0022;

  public static final int accessibility_custom_action_6 = 0x7f0a0023;

  public static final int accessibility_custom_action_7 = 0x7f0a0024;

  public static final int accessibility_custom_action_8 = 0x7f0a0025;

  public static final int accessibility_custom_action_9 = 0x7f0a0026;

  /**
   * action0 precedes every action_ name because the digit '0' (48) has a lower code than '_' (95);
   * it takes 0x0027, right after the last custom action at 0x0026.
   */
  public static final int action0 = 0x7f0a0027;

  public static final int action_alignImage = 0x7f0a0028;

  public static final int action_bar = 0x7f0a0029;

  public static final int action_bar_activity_content = 0x7f0a002a;

  public static final int action_bar_container = 0x7f0a002b;

  public static final int action_bar_root = 0x7f0a002c;

  public static final int action_bar_spinner = 0x7f0a002d;

  public static final int action_bar_subtitle = 0x7f0a002e;

  public static final int action_bar_title = 0x7f0a002f;

  public static final int action_clearHost = 0x7f0a0030;

  public static final int action_container = 0x7f0a0031;

  public static final int action_context_bar = 0x7f0a0032;

  /**
   * action_countWidget (0x0033) follows action_context_bar (0x0032): after the shared 'co', 'n'
   * (110) sorts below 'u' (117).
   */
  public static final int action_countWidget = 0x7f0a0033;

  public static final int action_deleteTrainerImage = 0x7f0a0034;

  public static final int action_divider = 0x7f0a0035;

  public static final int action_goIconPack = 0x7f0a0036;

  public static final int action_goTalleTor = 0x7f0a0037;

  public static final int action_help = 0x7f0a0038;

  public static final int action_image = 0x7f0a0039;

  /**
   * Inside a name uppercase letters still compare by code, so the ten action_log names order on
   * the letter after 'log', namely C, F, H, O and T, and take 0x003a through 0x0043.
   */
  public static final int action_logCurrentEyeDetectMethod = 0x7f0a003a;

  public static final int action_logCurrentFaceDetectFilepath = 0x7f0a003b;

  public static final int action_logCurrentFaceDetectMethod = 0x7f0a003c;

  public static final int action_logCurrentFaceRecogMethod = 0x7f0a003d;

  public static final int action_logCurrentMinConfidence = 0x7f0a003e;

  public static final int action_logFaceTrainerSize = 0x7f0a003f;

  public static final int action_logHelperImageSizeAssets = 0x7f0a0040;

  public static final int action_logHelperImageSizeInternal = 0x7f0a0041;

  public static final int action_logOrientationAndRotation = 0x7f0a0042;

  public static final int action_logTrainerSize = 0x7f0a0043;

  public static final int action_menu_divider = 0x7f0a0044;

  public static final int action_menu_presenter = 0x7f0a0045;

  public static final int action_mode_bar = 0x7f0a0046;

  public static final int action_mode_bar_stub = 0x7f0a0047;

  public static final int action_mode_close_button = 0x7f0a0048;

  public static final int action_saveImage = 0x7f0a0049;

  public static final int action_searchIconPack = 0x7f0a004a;

  public static final int action_searchNonExistApp = 0x7f0a004b;

  public static final int action_showAnalyzerResult = 0x7f0a004c;

  public static final int action_text = 0x7f0a004d;

  /**
   * actions (0x004e) comes after every action_ name, since 's' (115) is above '_' (95), and before
   * activity_chooser_view_content (0x004f), since at the fifth letter 'o' sorts below 'v'.
   */
  public static final int actions = 0x7f0a004e;

  public static final int activity_chooser_view_content = 0x7f0a004f;

  /**
   * add (0x0050) precedes addWidget (0x0051): when one name is a prefix of another, the shorter
   * one comes first.
   */
  public static final int add = 0x7f0a0050;

  public static final int addWidget = 0x7f0a0051;

  public static final int alertTitle = 0x7f0a0052;

  public static final int all = 0x7f0a0053;

  public static final int always = 0x7f0a0054;

  public static final int analyzerResult_aligned = 0x7f0a0055;

  public static final int analyzerResult_face = 0x7f0a0056;

  public static final int analyzerResult_image = 0x7f0a0057;

  public static final int analyzerResult_raw = 0x7f0a0058;

  public static final int any = 0x7f0a0059;

  public static final int async = 0x7f0a005a;

  public static final int auto = 0x7f0a005b;

  /**
   * The two Single names (0x005c, 0x005d) precede the four availableWidgets_ names (0x005e to
   * 0x0061): after the shared prefix, 'S' (83) sorts below '_' (95).
   */
  public static final int availableWidgetsSingle_RV_widgetItem = 0x7f0a005c;

  public static final int availableWidgetsSingle_TV_appName = 0x7f0a005d;

  public static final int availableWidgets_IB_leftControl = 0x7f0a005e;

  public static final int availableWidgets_IB_rightControl = 0x7f0a005f;

  public static final int availableWidgets_RV_widgetItem = 0x7f0a0060;

  public static final int availableWidgets_TV_appName = 0x7f0a0061;

  public static final int back = 0x7f0a0062;

  public static final int beginning = 0x7f0a0063;

  public static final int blocking = 0x7f0a0064;

  public static final int bottom = 0x7f0a0065;

  public static final int btn_action_1 = 0x7f0a0066;

  public static final int bubble_actions_item_icon = 0x7f0a0067;

  public static final int bubble_actions_item_name = 0x7f0a0068;

  public static final int buttonPanel = 0x7f0a0069;

  /**
   * The seven cameraControls names take 0x006a to 0x0070; the lowercase fakeView comes last among
   * them because 'f' is above every uppercase letter, and camera_LL_root follows at 0x0071 because
   * 'C' sorts below '_'.
   */
  public static final int cameraControls_BTN_saveImage = 0x7f0a006a;

  public static final int cameraControls_BTN_startCapture = 0x7f0a006b;

  public static final int cameraControls_LL_trainerInfo = 0x7f0a006c;

  public static final int cameraControls_TV_counter = 0x7f0a006d;

  public static final int cameraControls_TV_counterLabel = 0x7f0a006e;

  public static final int cameraControls_TV_counterSuffix = 0x7f0a006f;

  public static final int cameraControls_fakeView = 0x7f0a0070;

  public static final int camera_LL_root = 0x7f0a0071;

  public static final int cancel_action = 0x7f0a0072;

  public static final int center = 0x7f0a0073;

  public static final int center_horizontal = 0x7f0a0074;

  public static final int center_vertical = 0x7f0a0075;

  public static final int checkbox = 0x7f0a0076;

  public static final int checked = 0x7f0a0077;

  public static final int chronometer = 0x7f0a0078;

  public static final int clip_horizontal = 0x7f0a0079;

  public static final int clip_vertical = 0x7f0a007a;

  public static final int collapseActionView = 0x7f0a007b;

  public static final int container = 0x7f0a007c;

  public static final int content = 0x7f0a007d;

  public static final int contentPanel = 0x7f0a007e;

  public static final int coordinator = 0x7f0a007f;

  public static final int custom = 0x7f0a0080;

  public static final int customPanel = 0x7f0a0081;

  public static final int decor_content_parent = 0x7f0a0082;

  public static final int default_activity_button = 0x7f0a0083;

  public static final int design_bottom_sheet = 0x7f0a0084;

  public static final int design_menu_item_action_area = 0x7f0a0085;

  public static final int design_menu_item_action_area_stub = 0x7f0a0086;

  public static final int design_menu_item_text = 0x7f0a0087;

  public static final int design_navigation_view = 0x7f0a0088;

  public static final int dialogTitle_TV_label = 0x7f0a0089;

  public static final int dialog_button = 0x7f0a008a;

  public static final int disableHome = 0x7f0a008b;

  public static final int edit_query = 0x7f0a008c;

  public static final int end = 0x7f0a008d;

  public static final int end_padder = 0x7f0a008e;

  public static final int enterAlways = 0x7f0a008f;

  public static final int enterAlwaysCollapsed = 0x7f0a0090;

  public static final int exitUntilCollapsed = 0x7f0a0091;

  public static final int expand_activities_button = 0x7f0a0092;

  public static final int expanded_menu = 0x7f0a0093;

  /**
   * The faceDetectionMethod group spans 0x0094 to 0x0098: the three alt names by their trailing
   * digit, then methodDefault because 'm' sorts after 'a', then the RG name because 'G' sorts
   * after 'B'.
   */
  public static final int faceDetectionMethod_RB_alt1 = 0x7f0a0094;

  public static final int faceDetectionMethod_RB_alt2 = 0x7f0a0095;

  public static final int faceDetectionMethod_RB_alt3 = 0x7f0a0096;

  public static final int faceDetectionMethod_RB_methodDefault = 0x7f0a0097;

  public static final int faceDetectionMethod_RG_chooseMethod = 0x7f0a0098;

  /**
   * The faceRecognitionMethod names follow at 0x0099 to 0x009c; at the fifth character 'R' sorts
   * after 'D', which places the whole group after faceDetectionMethod.
   */
  public static final int faceRecognitionMethod_RB_methodEigen = 0x7f0a0099;

  public static final int faceRecognitionMethod_RB_methodFisher = 0x7f0a009a;

  public static final int faceRecognitionMethod_RB_methodLBPH = 0x7f0a009b;

  public static final int faceRecognitionMethod_RG_chooseMethod = 0x7f0a009c;

  /**
   * fill, fill_horizontal and fill_vertical take 0x009d to 0x009f, and filled comes after them at
   * 0x00a0, because '_' (95) is below 'e' (101).
   */
  public static final int fill = 0x7f0a009d;

  public static final int fill_horizontal = 0x7f0a009e;

  public static final int fill_vertical = 0x7f0a009f;

  public static final int filled = 0x7f0a00a0;

  public static final int fingerprint_description = 0x7f0a00a1;

  public static final int fingerprint_error = 0x7f0a00a2;

  public static final int fingerprint_icon = 0x7f0a00a3;

  public static final int fingerprint_subtitle = 0x7f0a00a4;

  public static final int fixed = 0x7f0a00a5;

  public static final int forever = 0x7f0a00a6;

  public static final int fragment_container_view_tag = 0x7f0a00a7;

  public static final int front = 0x7f0a00a8;

  public static final int fscv_id = 0x7f0a00a9;

  public static final int fscv_title = 0x7f0a00aa;

  public static final int ghost_view = 0x7f0a00ab;

  public static final int group_divider = 0x7f0a00ac;

  public static final int hideLockApps_SV_searchBar = 0x7f0a00ad;

  public static final int home = 0x7f0a00ae;

  public static final int homeAsUp = 0x7f0a00af;

  public static final int icon = 0x7f0a00b0;

  public static final int iconPack_BTN_choose = 0x7f0a00b1;

  public static final int iconPack_BTN_download = 0x7f0a00b2;

  public static final int iconPack_RV_apps = 0x7f0a00b3;

  public static final int icon_frame = 0x7f0a00b4;

  public static final int icon_group = 0x7f0a00b5;

  public static final int ifRoom = 0x7f0a00b6;

  public static final int image = 0x7f0a00b7;

  public static final int info = 0x7f0a00b8;

  /**
   * installedAppCustomTab (0x00b9), the four installedAppPage names (0x00ba to 0x00bd) and the
   * eight installedApp_ names (0x00be to 0x00c5) order on the character after installedApp: 'C',
   * then 'P', then '_'.
   */
  public static final int installedAppCustomTab_TV_label = 0x7f0a00b9;

  public static final int installedAppPage_BTN_addFirstFav = 0x7f0a00ba;

  public static final int installedAppPage_LL_noFavContainer = 0x7f0a00bb;

  public static final int installedAppPage_RV_apps = 0x7f0a00bc;

  public static final int installedAppPage_TV_noFavApp = 0x7f0a00bd;

  public static final int installedApp_IB_favorite = 0x7f0a00be;

  public static final int installedApp_IB_info = 0x7f0a00bf;

  public static final int installedApp_IV_expandButton = 0x7f0a00c0;

  public static final int installedApp_IV_expandedLayout = 0x7f0a00c1;

  public static final int installedApp_RL_root = 0x7f0a00c2;

  public static final int installedApp_RV_icon = 0x7f0a00c3;

  public static final int installedApp_RV_name = 0x7f0a00c4;

  public static final int installedApp_RV_uninstall = 0x7f0a00c5;

  public static final int italic = 0x7f0a00c6;

  public static final int item_touch_helper_previous_elevation = 0x7f0a00c7;

  public static final int labeled = 0x7f0a00c8;

  public static final int largeLabel = 0x7f0a00c9;

  public static final int left = 0x7f0a00ca;

  /**
   * line1 and line3 hold consecutive values 0x00cb and 0x00cc; there is no line2 and the numbering
   * leaves no gap for it, so a digit in a name never reserves an offset.
   */
  public static final int line1 = 0x7f0a00cb;

  public static final int line3 = 0x7f0a00cc;

  public static final int linearLayout = 0x7f0a00cd;

  public static final int listMode = 0x7f0a00ce;

  public static final int list_item = 0x7f0a00cf;

  /**
   * The nine mainActivitySettingsDialog names fill 0x00d0 to 0x00d8 and all sit before
   * mainActivity_FL_root (0x00d9), because 'S' is below '_'.
   */
  public static final int mainActivitySettingsDialog_addWidget = 0x7f0a00d0;

  public static final int mainActivitySettingsDialog_appIconSize = 0x7f0a00d1;

  public static final int mainActivitySettingsDialog_appNameSize = 0x7f0a00d2;

  public static final int mainActivitySettingsDialog_changeWallpaper = 0x7f0a00d3;

  public static final int mainActivitySettingsDialog_soltetec = 0x7f0a00d4;

  public static final int mainActivitySettingsDialog_homeScreenOverlayTransparency = 0x7f0a00d5;

  public static final int mainActivitySettingsDialog_iconPack = 0x7f0a00d6;

  public static final int mainActivitySettingsDialog_refresh = 0x7f0a00d7;

  public static final int mainActivitySettingsDialog_widgetNameSize = 0x7f0a00d8;

  public static final int mainActivity_FL_root = 0x7f0a00d9;

  public static final int mainActivity_LL_progressBarContainer = 0x7f0a00da;

  public static final int mainActivity_LL_settings = 0x7f0a00db;

  public static final int mainActivity_SV_searchBar = 0x7f0a00dc;

  public static final int mainActivity_VP = 0x7f0a00dd;

  public static final int mainActivity_fakeView = 0x7f0a00de;

  /**
   * mainContainer (0x00df) comes after the mainActivity names since 'C' is above 'A', and
   * main_LL_progressBarContainer (0x00e0) follows it since '_' is above 'C'.
   */
  public static final int mainContainer = 0x7f0a00df;

  public static final int main_LL_progressBarContainer = 0x7f0a00e0;

  public static final int main_indeterminateBar = 0x7f0a00e1;

  public static final int masked = 0x7f0a00e2;

  public static final int media_actions = 0x7f0a00e3;

  public static final int message = 0x7f0a00e4;

  public static final int middle = 0x7f0a00e5;

  public static final int mini = 0x7f0a00e6;

  public static final int mtrl_child_content_container = 0x7f0a00e7;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a00e8;

  public static final int multiply = 0x7f0a00e9;

  public static final int myTV = 0x7f0a00ea;

  public static final int navigation_header_container = 0x7f0a00eb;

  public static final int never = 0x7f0a00ec;

  public static final int none = 0x7f0a00ed;

  public static final int normal = 0x7f0a00ee;

  public static final int notification_background = 0x7f0a00ef;

  public static final int notification_main_column = 0x7f0a00f0;

  public static final int notification_main_column_container = 0x7f0a00f1;

  public static final int off = 0x7f0a00f2;

  public static final int on = 0x7f0a00f3;

  public static final int outline = 0x7f0a00f4;

  public static final int parallax = 0x7f0a00f5;

  public static final int parentPanel = 0x7f0a00f6;

  public static final int parent_matrix = 0x7f0a00f7;

  public static final int pin = 0x7f0a00f8;

  public static final int piracy_checker_description = 0x7f0a00f9;

  public static final int playground_aligned = 0x7f0a00fa;

  public static final int playground_face = 0x7f0a00fb;

  public static final int playground_image = 0x7f0a00fc;

  public static final int playground_raw = 0x7f0a00fd;

  public static final int progress_circular = 0x7f0a00fe;

  public static final int progress_horizontal = 0x7f0a00ff;

  /**
   * radio at 0x0100 shows the lower half carrying past 0x00ff (progress_horizontal) into its
   * second byte; the upper half 0x7f0a is unchanged, since the highest offset used, 0x019a, is far
   * below the 0xffff a 16-bit half can hold.
   */
  public static final int radio = 0x7f0a0100;

  public static final int recycler_view = 0x7f0a0101;

  public static final int removeWidget = 0x7f0a0102;

  public static final int right = 0x7f0a0103;

  public static final int right_icon = 0x7f0a0104;

  public static final int right_side = 0x7f0a0105;

  public static final int save_image_matrix = 0x7f0a0106;

  public static final int save_non_transition_alpha = 0x7f0a0107;

  public static final int save_scale_type = 0x7f0a0108;

  public static final int screen = 0x7f0a0109;

  public static final int scroll = 0x7f0a010a;

  public static final int scrollIndicatorDown = 0x7f0a010b;

  public static final int scrollIndicatorUp = 0x7f0a010c;

  public static final int scrollView = 0x7f0a010d;

  public static final int scrollable = 0x7f0a010e;

  /**
   * The ten search_ names fill 0x010f to 0x0118; search_bar precedes search_button because after
   * the shared 'b', 'a' sorts below 'u'.
   */
  public static final int search_badge = 0x7f0a010f;

  public static final int search_bar = 0x7f0a0110;

  public static final int search_button = 0x7f0a0111;

  public static final int search_close_btn = 0x7f0a0112;

  public static final int search_edit_frame = 0x7f0a0113;

  public static final int search_go_btn = 0x7f0a0114;

  public static final int search_mag_icon = 0x7f0a0115;

  public static final int search_plate = 0x7f0a0116;

  public static final int search_src_text = 0x7f0a0117;

  public static final int search_voice_btn = 0x7f0a0118;

  public static final int seekbar = 0x7f0a0119;

  public static final int seekbar_value = 0x7f0a011a;

  public static final int select_dialog_listview = 0x7f0a011b;

  public static final int selected = 0x7f0a011c;

  public static final int settingsHelp_contactMe = 0x7f0a011d;

  public static final int settingsHelp_privacyPolicy = 0x7f0a011e;

  public static final int settingsHomeActivity_RL_root = 0x7f0a011f;

  public static final int settingsHomeActivity_RV_apps = 0x7f0a0120;

  public static final int settingsHomeActivity_RV_icon = 0x7f0a0121;

  public static final int settingsHomeActivity_RV_name = 0x7f0a0122;

  public static final int settingsLauncherSeekbar_SB = 0x7f0a0123;

  public static final int settingsLauncherSeekbar_seekbarValue = 0x7f0a0124;

  /**
   * The settingsLockMain group holds 20 names from 0x0125 to 0x0138: thirteen BTN names, two IV,
   * one LL, three SWITCH, and the lowercase indeterminateBar last because lowercase codes are
   * above all uppercase ones.
   */
  public static final int settingsLockMain_BTN_doTest = 0x7f0a0125;

  public static final int settingsLockMain_BTN_doTrain = 0x7f0a0126;

  public static final int settingsLockMain_BTN_faceDetectMethod = 0x7f0a0127;

  public static final int settingsLockMain_BTN_faceRecogMethod = 0x7f0a0128;

  public static final int settingsLockMain_BTN_minConfidence = 0x7f0a0129;

  public static final int settingsLockMain_BTN_secureApps = 0x7f0a012a;

  public static final int settingsLockMain_BTN_toggleDefaultLockIcon = 0x7f0a012b;

  public static final int settingsLockMain_BTN_toggleDefaultLockLabel = 0x7f0a012c;

  public static final int settingsLockMain_BTN_toggleGlasses = 0x7f0a012d;

  public static final int settingsLockMain_BTN_toggleGlassesLabel = 0x7f0a012e;

  public static final int settingsLockMain_BTN_toggleStateIcon = 0x7f0a012f;

  public static final int settingsLockMain_BTN_toggleStateLabel = 0x7f0a0130;

  public static final int settingsLockMain_BTN_trainerSize = 0x7f0a0131;

  public static final int settingsLockMain_IV_doTest = 0x7f0a0132;

  public static final int settingsLockMain_IV_secureApps = 0x7f0a0133;

  public static final int settingsLockMain_LL_progressBarContainer = 0x7f0a0134;

  public static final int settingsLockMain_SWITCH_toggleDefaultLock = 0x7f0a0135;

  public static final int settingsLockMain_SWITCH_toggleGlasses = 0x7f0a0136;

  public static final int settingsLockMain_SWITCH_toggleState = 0x7f0a0137;

  public static final int settingsLockMain_indeterminateBar = 0x7f0a0138;

  /**
   * The two uppercase settingsMain names, FL_root and SV_root (0x0139, 0x013a), precede the seven
   * lowercase settingsMain names (0x013b to 0x0141).
   */
  public static final int settingsMain_FL_root = 0x7f0a0139;

  public static final int settingsMain_SV_root = 0x7f0a013a;

  public static final int settingsMain_defaultLauncher = 0x7f0a013b;

  public static final int settingsMain_soltetec = 0x7f0a013c;

  public static final int settingsMain_hideApp = 0x7f0a013d;

  public static final int settingsMain_launchHiddenApp = 0x7f0a013e;

  public static final int settingsMain_lockApp = 0x7f0a013f;

  public static final int settingsMain_unhideApp = 0x7f0a0140;

  public static final int settingsMain_unlockApp = 0x7f0a0141;

  /**
   * settingsRecognizerSensitivity (0x0142, 0x0143) and settingsTrainerSize (0x0144, 0x0145) each
   * pair an SB name with a seekbar value name; the SB name comes first in both because 'S' (83) is
   * below both 's' (115) and 'T' (84).
   */
  public static final int settingsRecognizerSensitivity_SB = 0x7f0a0142;

  public static final int settingsRecognizerSensitivity_seekbarValue = 0x7f0a0143;

  public static final int settingsTrainerSize_SB = 0x7f0a0144;

  public static final int settingsTrainerSize_TV_seekbarValue = 0x7f0a0145;

  public static final int shortcut = 0x7f0a0146;

  public static final int showCustom = 0x7f0a0147;

  public static final int showHome = 0x7f0a0148;

  public static final int showTitle = 0x7f0a0149;

  public static final int smallLabel = 0x7f0a014a;

  public static final int snackbar_action = 0x7f0a014b;

  public static final int snackbar_text = 0x7f0a014c;

  public static final int snap = 0x7f0a014d;

  public static final int snapMargins = 0x7f0a014e;

  public static final int spacer = 0x7f0a014f;

  public static final int spinner = 0x7f0a0150;

  public static final int split_action_bar = 0x7f0a0151;

  public static final int src_atop = 0x7f0a0152;

  public static final int src_in = 0x7f0a0153;

  public static final int src_over = 0x7f0a0154;

  public static final int start = 0x7f0a0155;

  public static final int status_bar_latest_event_content = 0x7f0a0156;

  public static final int stretch = 0x7f0a0157;

  public static final int submenuarrow = 0x7f0a0158;

  public static final int submit_area = 0x7f0a0159;

  public static final int switchWidget = 0x7f0a015a;

  public static final int tabMode = 0x7f0a015b;

  /**
   * The eight tag_ names take 0x015c to 0x0163; tag_unhandled_key_event_manager precedes
   * tag_unhandled_key_listeners because 'e' sorts below 'l'.
   */
  public static final int tag_accessibility_actions = 0x7f0a015c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a015d;

  public static final int tag_accessibility_heading = 0x7f0a015e;

  public static final int tag_accessibility_pane_title = 0x7f0a015f;

  public static final int tag_screen_reader_focusable = 0x7f0a0160;

  public static final int tag_transition_group = 0x7f0a0161;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0162;

  public static final int tag_unhandled_key_listeners = 0x7f0a0163;

  /**
   * text (0x0164) comes first as a prefix of the following names; text2 (0x0165) precedes
   * textSpacerNoButtons, textSpacerNoTitle and textStart (0x0166 to 0x0168) since '2' (50) is
   * below 'S' (83), then text_input_password_toggle (0x0169) since '_' is above 'S', then the
   * three textinput names (0x016a to 0x016c) since 'i' is above '_'.
   */
  public static final int text = 0x7f0a0164;

  public static final int text2 = 0x7f0a0165;

  public static final int textSpacerNoButtons = 0x7f0a0166;

  public static final int textSpacerNoTitle = 0x7f0a0167;

  public static final int textStart = 0x7f0a0168;

  public static final int text_input_password_toggle = 0x7f0a0169;

  public static final int textinput_counter = 0x7f0a016a;

  public static final int textinput_error = 0x7f0a016b;

  public static final int textinput_helper_text = 0x7f0a016c;

  public static final int time = 0x7f0a016d;

  public static final int title = 0x7f0a016e;

  public static final int titleDividerNoCustom = 0x7f0a016f;

  public static final int title_template = 0x7f0a0170;

  public static final int toolbar = 0x7f0a0171;

  public static final int top = 0x7f0a0172;

  public static final int topPanel = 0x7f0a0173;

  public static final int touch_outside = 0x7f0a0174;

  public static final int trainer_FL_root = 0x7f0a0175;

  public static final int trainer_SV_main = 0x7f0a0176;

  public static final int trainer_Texture_main = 0x7f0a0177;

  /**
   * The five transition_ names take 0x0178 to 0x017c, ordered by the word after the prefix:
   * current, layout, position, scene, transform.
   */
  public static final int transition_current_scene = 0x7f0a0178;

  public static final int transition_layout_save = 0x7f0a0179;

  public static final int transition_position = 0x7f0a017a;

  public static final int transition_scene_layoutid_cache = 0x7f0a017b;

  public static final int transition_transform = 0x7f0a017c;

  public static final int tv_custom_view = 0x7f0a017d;

  public static final int unchecked = 0x7f0a017e;

  public static final int uniform = 0x7f0a017f;

  public static final int unlabeled = 0x7f0a0180;

  public static final int up = 0x7f0a0181;

  public static final int useLogo = 0x7f0a0182;

  public static final int view_offset_helper = 0x7f0a0183;

  public static final int visible = 0x7f0a0184;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0185;

  /**
   * The widget names from here through widgetResize fill 0x0186 to 0x0198, grouped by the word
   * after 'widget': Display, Enabled, Item, Picker, Resize.
   */
  public static final int widgetDisplay_BTN_addFirstWidget = 0x7f0a0186;

  public static final int widgetDisplay_LL_noFavContainer = 0x7f0a0187;

  public static final int widgetDisplay_RV = 0x7f0a0188;

  public static final int widgetDisplay_TV_noWidget = 0x7f0a0189;

  public static final int widgetEnabled_LL_root = 0x7f0a018a;

  public static final int widgetEnabled_container = 0x7f0a018b;

  public static final int widgetEnabled_descContainer = 0x7f0a018c;

  public static final int widgetEnabled_name = 0x7f0a018d;

  public static final int widgetItem_TV_widgetName = 0x7f0a018e;

  public static final int widgetItem_TV_widgetPreview = 0x7f0a018f;

  public static final int widgetPicker_RV = 0x7f0a0190;

  public static final int widgetPicker_SV_searchApp = 0x7f0a0191;

  /**
   * The four resize buttons take 0x0192 to 0x0195, decrease before increase and Height before
   * Width within each; the FL root (0x0196) and the two LL controls (0x0197, 0x0198) follow
   * because 'F' and 'L' are above 'B'.
   */
  public static final int widgetResize_BTN_decreaseHeight = 0x7f0a0192;

  public static final int widgetResize_BTN_decreaseWidth = 0x7f0a0193;

  public static final int widgetResize_BTN_increaseHeight = 0x7f0a0194;

  public static final int widgetResize_BTN_increaseWidth = 0x7f0a0195;

  public static final int widgetResize_FL_root = 0x7f0a0196;

  public static final int widgetResize_LL_controlHeight = 0x7f0a0197;

  public static final int widgetResize_LL_controlWidth = 0x7f0a0198;

  public static final int withText = 0x7f0a0199;

  /**
   * wrap_content ends the table at lower half 0x019a = 410, so offsets 0 to 410 give 411
   * constants; the largest value, 0x7f0a019a, is 2131362202 in decimal and still a positive int,
   * since the top byte 0x7f leaves the sign bit clear.
   */
  public static final int wrap_content = 0x7f0a019a;
}
