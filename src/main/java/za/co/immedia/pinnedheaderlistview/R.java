package za.co.immedia.pinnedheaderlistview;

// Nested resource classes for styleable attribute indexes and arrays, xml resource ids,
// and style resource ids.
// Resource identifiers grouped by resource type.
public final class R {
	public static final class styleable {
		public static final int[] ActionBar = new int[] {
			2130772067,
			2130772068,
			2130772116,
			2130772175,
			2130772176,
			2130772177,
			2130772178,
			2130772179,
			2130772180,
			2130772181,
			2130772182,
			2130772183,
			2130772184,
			2130772185,
			2130772186,
			2130772187,
			2130772188,
			2130772189,
			2130772190,
			2130772191,
			2130772192,
			2130772193,
			2130772194,
			2130772195,
			2130772196,
			2130772197,
			2130772198
		};
		public static int ActionBar_background = 11;
		public static int ActionBar_backgroundSplit = 13;
		public static int ActionBar_backgroundStacked = 12;
		public static int ActionBar_contentInsetEnd = 22;
		public static int ActionBar_contentInsetLeft = 23;
		public static int ActionBar_contentInsetRight = 24;
		public static int ActionBar_contentInsetStart = 21;
		public static int ActionBar_customNavigationLayout = 14;
		public static int ActionBar_displayOptions = 4;
		public static int ActionBar_divider = 10;
		public static int ActionBar_elevation = 25;
		public static int ActionBar_height = 1;
		public static int ActionBar_hideOnContentScroll = 20;
		public static int ActionBar_homeAsUpIndicator = 2;
		public static int ActionBar_homeLayout = 15;
		public static int ActionBar_icon = 8;
		public static int ActionBar_indeterminateProgressStyle = 17;
		public static int ActionBar_itemPadding = 19;
		public static int ActionBar_logo = 9;
		public static int ActionBar_navigationMode = 3;
		public static int ActionBar_popupTheme = 26;
		public static int ActionBar_progressBarPadding = 18;
		public static int ActionBar_progressBarStyle = 16;
		public static int ActionBar_subtitle = 5;
		public static int ActionBar_subtitleTextStyle = 7;
		public static int ActionBar_title = 0;
		public static int ActionBar_titleTextStyle = 6;
		public static final int[] ActionBarLayout = new int[] {
			0x010100b3
		};
		public static int ActionBarLayout_android_layout_gravity = 0;
		public static final int[] ActionMenuItemView = new int[] {
			0x0101013f
		};
		public static int ActionMenuItemView_android_minWidth = 0;
		public static final int[] ActionMenuView = new int[] {
		};
		public static final int[] ActionMode = new int[] {
			2130772068,
			2130772178,
			2130772179,
			2130772183,
			2130772185,
			2130772199
		};
		public static int ActionMode_background = 3;
		public static int ActionMode_backgroundSplit = 4;
		public static int ActionMode_closeItemLayout = 5;
		public static int ActionMode_height = 0;
		public static int ActionMode_subtitleTextStyle = 2;
		public static int ActionMode_titleTextStyle = 1;
		public static final int[] ActivityChooserView = new int[] {
			2130772227,
			2130772228
		};
		public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
		public static int ActivityChooserView_initialActivityCount = 0;
		public static final int[] AdsAttrs = new int[] {
			2130772018,
			2130772019,
			2130772020
		};
		public static int AdsAttrs_adSize = 0;
		public static int AdsAttrs_adSizes = 1;
		public static int AdsAttrs_adUnitId = 2;
		public static final int[] AlertDialog = new int[] {
			0x010100f2,
			2130772263,
			2130772264,
			2130772265,
			2130772266,
			2130772267
		};
		public static int AlertDialog_android_layout = 0;
		public static int AlertDialog_buttonPanelSideLayout = 1;
		public static int AlertDialog_listItemLayout = 5;
		public static int AlertDialog_listLayout = 2;
		public static int AlertDialog_multiChoiceItemLayout = 3;
		public static int AlertDialog_singleChoiceItemLayout = 4;
		public static final int[] AppCompatTextView = new int[] {
			0x01010034,
			2130772229
		};
		public static int AppCompatTextView_android_textAppearance = 0;
		public static int AppCompatTextView_textAllCaps = 1;
		public static final int[] CardView = new int[] {
			2130771981,
			2130771982,
			2130771983,
			2130771984,
			2130771985,
			2130771986,
			2130771987,
			2130771988,
			2130771989,
			2130771990,
			2130771991
		};
		public static int CardView_cardBackgroundColor = 0;
		public static int CardView_cardCornerRadius = 1;
		public static int CardView_cardElevation = 2;
		public static int CardView_cardMaxElevation = 3;
		public static int CardView_cardPreventCornerOverlap = 5;
		public static int CardView_cardUseCompatPadding = 4;
		public static int CardView_contentPadding = 6;
		public static int CardView_contentPaddingBottom = 10;
		public static int CardView_contentPaddingLeft = 7;
		public static int CardView_contentPaddingRight = 8;
		public static int CardView_contentPaddingTop = 9;
		public static final int[] CircularImageView = new int[] {
			2130771968,
			2130771969,
			2130771970,
			2130771971,
			2130771972,
			2130771973,
			2130771974,
			2130771975,
			2130771976,
			2130771977,
			2130771978,
			2130771979
		};
		public static int CircularImageView_civ_border = 0;
		public static int CircularImageView_civ_borderColor = 1;
		public static int CircularImageView_civ_borderWidth = 2;
		public static int CircularImageView_civ_selector = 3;
		public static int CircularImageView_civ_selectorColor = 4;
		public static int CircularImageView_civ_selectorStrokeColor = 5;
		public static int CircularImageView_civ_selectorStrokeWidth = 6;
		public static int CircularImageView_civ_shadow = 7;
		public static int CircularImageView_civ_shadowColor = 11;
		public static int CircularImageView_civ_shadowDx = 9;
		public static int CircularImageView_civ_shadowDy = 10;
		public static int CircularImageView_civ_shadowRadius = 8;
		public static final int[] CircularImageViewStyle = new int[] {
			2130771980
		};
		public static int CircularImageViewStyle_circularImageViewDefault = 0;
		public static final int[] ClockView = new int[]{
			2130772273,
			2130772274
		};
		public static int ClockView_startDate = 0;
		public static int ClockView_endDate = 1;
		public static final int[] CustomWalletTheme = new int[]{
			2130772055
		};
		public static int CustomWalletTheme_windowTransitionStyle = 0;
		public static final int[] DrawerArrowToggle = new int[] {
			2130772247,
			2130772248,
			2130772249,
			2130772250,
			2130772251,
			2130772252,
			2130772253,
			2130772254
		};
		public static int DrawerArrowToggle_barSize = 6;
		public static int DrawerArrowToggle_color = 0;
		public static int DrawerArrowToggle_drawableSize = 2;
		public static int DrawerArrowToggle_gapBetweenBars = 3;
		public static int DrawerArrowToggle_middleBarArrowSize = 5;
		public static int DrawerArrowToggle_spinBars = 1;
		public static int DrawerArrowToggle_thickness = 7;
		public static int DrawerArrowToggle_topBottomBarArrowSize = 4;
		public static final int[] ImageRadioButton = new int[]{
			2130772269,
			2130772270,
			2130772271,
			2130772272
		};
		public static int ImageRadioButton_text = 0;
		public static int ImageRadioButton_checked = 1;
		public static int ImageRadioButton_src = 2;
		public static int ImageRadioButton_src_unchecked = 3;
		public static final int[] ItemSeekbar = new int[]{
			2130772280,
			2130772281,
			2130772282,
			2130772283,
			2130772284
		};
		public static int ItemSeekbar_isk_max_value = 0;
		public static int ItemSeekbar_isk_caption = 1;
		public static int ItemSeekbar_isk_text = 2;
		public static int ItemSeekbar_isk_hint = 3;
		public static int ItemSeekbar_isk_title = 4;
		public static final int[] ItemSelector = new int[]{
			2130772276,
			2130772277,
			2130772278,
			2130772279
		};
		public static int ItemSelector_is_caption = 0;
		public static int ItemSelector_is_text = 1;
		public static int ItemSelector_is_hint = 2;
		public static int ItemSelector_is_title = 3;
		public static final int[] LinearLayoutCompat = new int[] {
			16842927,
			16842948,
			16843046,
			16843047,
			16843048,
			2130772182,
			2130772230,
			2130772231,
			2130772232
		};
		public static int LinearLayoutCompat_android_baselineAligned = 2;
		public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
		public static int LinearLayoutCompat_android_gravity = 0;
		public static int LinearLayoutCompat_android_orientation = 1;
		public static int LinearLayoutCompat_android_weightSum = 4;
		public static int LinearLayoutCompat_divider = 5;
		public static int LinearLayoutCompat_dividerPadding = 8;
		public static int LinearLayoutCompat_measureWithLargestChild = 6;
		public static int LinearLayoutCompat_showDividers = 7;
		public static final int[] LinearLayoutCompat_Layout = new int[] {
			0x010100b3,
			0x010100f4,
			0x010100f5,
			0x01010181
		};
		public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
		public static int LinearLayoutCompat_Layout_android_layout_height = 2;
		public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
		public static int LinearLayoutCompat_Layout_android_layout_width = 1;
		public static final int[] ListPopupWindow = new int[] {
			0x010102ac,
			0x010102ad
		};
		public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
		public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
		public static final int[] LoadingImageView = new int[]{
			2130772021,
			2130772022,
			2130772023
		};
		public static int LoadingImageView_imageAspectRatioAdjust = 0;
		public static int LoadingImageView_imageAspectRatio = 1;
		public static int LoadingImageView_circleCrop = 2;
		public static final int[] MapAttrs = new int[]{
			2130772024,
			2130772025,
			2130772026,
			2130772027,
			2130772028,
			2130772029,
			2130772030,
			2130772031,
			2130772032,
			2130772033,
			2130772034,
			2130772035,
			2130772036,
			2130772037,
			2130772038,
			2130772039
		};
		public static int MapAttrs_mapType = 0;
		public static int MapAttrs_cameraBearing = 1;
		public static int MapAttrs_cameraTargetLat = 2;
		public static int MapAttrs_cameraTargetLng = 3;
		public static int MapAttrs_cameraTilt = 4;
		public static int MapAttrs_cameraZoom = 5;
		public static int MapAttrs_liteMode = 6;
		public static int MapAttrs_uiCompass = 7;
		public static int MapAttrs_uiRotateGestures = 8;
		public static int MapAttrs_uiScrollGestures = 9;
		public static int MapAttrs_uiTiltGestures = 10;
		public static int MapAttrs_uiZoomControls = 11;
		public static int MapAttrs_uiZoomGestures = 12;
		public static int MapAttrs_useViewLifecycle = 13;
		public static int MapAttrs_zOrderOnTop = 14;
		public static int MapAttrs_uiMapToolbar = 15;
		public static final int[] MenuGroup = new int[] {
			0x0101000e,
			0x010100d0,
			0x01010194,
			0x010101de,
			0x010101df,
			0x010101e0
		};
		public static int MenuGroup_android_checkableBehavior = 5;
		public static int MenuGroup_android_enabled = 0;
		public static int MenuGroup_android_id = 1;
		public static int MenuGroup_android_menuCategory = 3;
		public static int MenuGroup_android_orderInCategory = 4;
		public static int MenuGroup_android_visible = 2;
		public static final int[] MenuItem = new int[] {
			0x01010002,
			0x0101000e,
			0x010100d0,
			0x01010106,
			0x01010194,
			0x010101de,
			0x010101df,
			0x010101e1,
			0x010101e2,
			0x010101e3,
			0x010101e4,
			0x010101e5,
			16843375,
			2130772206,
			2130772207,
			2130772208,
			2130772209
		};
		public static int MenuItem_actionLayout = 14;
		public static int MenuItem_actionProviderClass = 16;
		public static int MenuItem_actionViewClass = 15;
		public static int MenuItem_android_alphabeticShortcut = 9;
		public static int MenuItem_android_checkable = 11;
		public static int MenuItem_android_checked = 3;
		public static int MenuItem_android_enabled = 1;
		public static int MenuItem_android_icon = 0;
		public static int MenuItem_android_id = 2;
		public static int MenuItem_android_menuCategory = 5;
		public static int MenuItem_android_numericShortcut = 10;
		public static int MenuItem_android_onClick = 12;
		public static int MenuItem_android_orderInCategory = 6;
		public static int MenuItem_android_title = 7;
		public static int MenuItem_android_titleCondensed = 8;
		public static int MenuItem_android_visible = 4;
		public static int MenuItem_showAsAction = 13;
		public static final int[] MenuView = new int[] {
			16842926,
			16843052,
			16843053,
			16843054,
			16843055,
			16843056,
			16843057,
			2130772205
		};
		public static int MenuView_android_headerBackground = 4;
		public static int MenuView_android_horizontalDivider = 2;
		public static int MenuView_android_itemBackground = 5;
		public static int MenuView_android_itemIconDisabledAlpha = 6;
		public static int MenuView_android_itemTextAppearance = 1;
		public static int MenuView_android_verticalDivider = 3;
		public static int MenuView_android_windowAnimationStyle = 0;
		public static int MenuView_preserveIconSpacing = 7;
		public static final int[] NumberPicker = new int[] {
			2130772057,
			2130772058,
			2130772059,
			2130772060,
			2130772061,
			2130772062,
			2130772063,
			2130772064,
			2130772065,
			2130772066
		};
		public static int NumberPicker_internalLayout = 8;
		public static int NumberPicker_internalMaxHeight = 5;
		public static int NumberPicker_internalMaxWidth = 7;
		public static int NumberPicker_internalMinHeight = 4;
		public static int NumberPicker_internalMinWidth = 6;
		public static int NumberPicker_selectionDivider = 1;
		public static int NumberPicker_selectionDividerHeight = 2;
		public static int NumberPicker_selectionDividersDistance = 3;
		public static int NumberPicker_solidColor = 0;
		public static int NumberPicker_virtualButtonPressedDrawable = 9;
		public static final int[] PopupWindow = new int[] {
			0x01010176,
			2130772246
		};
		public static int PopupWindow_android_popupBackground = 0;
		public static int PopupWindow_overlapAnchor = 1;
		public static final int[] PopupWindowBackgroundState = new int[] {
			2130772245
		};
		public static int PopupWindowBackgroundState_state_above_anchor = 0;
		public static final int[] RecyclerView = new int[] {
			android.R.attr.orientation,
			2130771992,
			2130771993,
			2130771994,
			2130771995
		};
		public static int RecyclerView_android_orientation = 0;
		public static int RecyclerView_layoutManager = 1;
		public static int RecyclerView_reverseLayout = 3;
		public static int RecyclerView_spanCount = 2;
		public static int RecyclerView_stackFromEnd = 4;
		public static final int[] SearchView = new int[] {
			16842970,
			16843039,
			16843296,
			16843364,
			2130772214,
			2130772215,
			2130772216,
			2130772217,
			2130772218,
			2130772219,
			2130772220,
			2130772221,
			2130772222,
			2130772223,
			2130772224,
			2130772225,
			2130772226
		};
		public static int SearchView_android_focusable = 0;
		public static int SearchView_android_imeOptions = 3;
		public static int SearchView_android_inputType = 2;
		public static int SearchView_android_maxWidth = 1;
		public static int SearchView_closeIcon = 8;
		public static int SearchView_commitIcon = 13;
		public static int SearchView_defaultQueryHint = 7;
		public static int SearchView_goIcon = 9;
		public static int SearchView_iconifiedByDefault = 5;
		public static int SearchView_layout = 4;
		public static int SearchView_queryBackground = 15;
		public static int SearchView_queryHint = 6;
		public static int SearchView_searchHintIcon = 11;
		public static int SearchView_searchIcon = 10;
		public static int SearchView_submitBackground = 16;
		public static int SearchView_suggestionRowLayout = 14;
		public static int SearchView_voiceIcon = 12;
		public static final int[] SlidingMenu = new int[] {
			2130772004,
			2130772005,
			2130772006,
			2130772007,
			2130772008,
			2130772009,
			2130772010,
			2130772011,
			2130772012,
			2130772013,
			2130772014,
			2130772015,
			2130772016,
			2130772017
		};
		public static int SlidingMenu_behindOffset = 3;
		public static int SlidingMenu_behindScrollScale = 5;
		public static int SlidingMenu_behindWidth = 4;
		public static int SlidingMenu_fadeDegree = 11;
		public static int SlidingMenu_fadeEnabled = 10;
		public static int SlidingMenu_mode = 0;
		public static int SlidingMenu_selectorDrawable = 13;
		public static int SlidingMenu_selectorEnabled = 12;
		public static int SlidingMenu_shadowDrawable = 8;
		public static int SlidingMenu_shadowWidth = 9;
		public static int SlidingMenu_touchModeAbove = 6;
		public static int SlidingMenu_touchModeBehind = 7;
		public static int SlidingMenu_viewAbove = 1;
		public static int SlidingMenu_viewBehind = 2;
		public static final int[] Spinner = new int[] {
			16842927,
			16842964,
			16843125,
			16843126,
			16843362,
			16843436,
			16843437,
			2130772210,
			2130772211,
			2130772212,
			2130772213
		};
		public static int Spinner_android_background = 1;
		public static int Spinner_android_dropDownHorizontalOffset = 5;
		public static int Spinner_android_dropDownSelector = 2;
		public static int Spinner_android_dropDownVerticalOffset = 6;
		public static int Spinner_android_dropDownWidth = 4;
		public static int Spinner_android_gravity = 0;
		public static int Spinner_android_popupBackground = 3;
		public static int Spinner_disableChildrenWhenDisabled = 10;
		public static int Spinner_popupPromptView = 9;
		public static int Spinner_prompt = 7;
		public static int Spinner_spinnerMode = 8;
		public static final int[] SwitchCompat = new int[] {
			0x01010124,
			0x01010125,
			0x01010142,
			2130772256,
			2130772257,
			2130772258,
			2130772259,
			2130772260,
			2130772261,
			2130772262
		};
		public static int SwitchCompat_android_textOff = 1;
		public static int SwitchCompat_android_textOn = 0;
		public static int SwitchCompat_android_thumb = 2;
		public static int SwitchCompat_showText = 9;
		public static int SwitchCompat_splitTrack = 8;
		public static int SwitchCompat_switchMinWidth = 6;
		public static int SwitchCompat_switchPadding = 7;
		public static int SwitchCompat_switchTextAppearance = 5;
		public static int SwitchCompat_thumbTextPadding = 4;
		public static int SwitchCompat_track = 3;
		public static final int[] TextAppearance = new int[] {
			0x01010095,
			0x01010096,
			0x01010097,
			0x01010098,
			2130772229
		};
		public static int TextAppearance_android_textColor = 3;
		public static int TextAppearance_android_textSize = 0;
		public static int TextAppearance_android_textStyle = 2;
		public static int TextAppearance_android_typeface = 1;
		public static int TextAppearance_textAllCaps = 4;
		public static final int[] Theme = new int[] {
			0x01010057,
			0x010100ae,
			2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075,
			2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081,
			2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087,
			2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093,
			2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099,
			2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105,
			2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111,
			2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117,
			2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123,
			2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129,
			2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135,
			2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141,
			2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147,
			2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153,
			2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159,
			2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165,
			2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171,
			2130772172, 2130772173, 2130772174
		};
		public static int Theme_actionBarDivider = 23;
		public static int Theme_actionBarItemBackground = 24;
		public static int Theme_actionBarPopupTheme = 17;
		public static int Theme_actionBarSize = 22;
		public static int Theme_actionBarSplitStyle = 19;
		public static int Theme_actionBarStyle = 18;
		public static int Theme_actionBarTabBarStyle = 13;
		public static int Theme_actionBarTabStyle = 12;
		public static int Theme_actionBarTabTextStyle = 14;
		public static int Theme_actionBarTheme = 20;
		public static int Theme_actionBarWidgetTheme = 21;
		public static int Theme_actionButtonStyle = 49;
		public static int Theme_actionDropDownStyle = 45;
		public static int Theme_actionMenuTextAppearance = 25;
		public static int Theme_actionMenuTextColor = 26;
		public static int Theme_actionModeBackground = 29;
		public static int Theme_actionModeCloseButtonStyle = 28;
		public static int Theme_actionModeCloseDrawable = 31;
		public static int Theme_actionModeCopyDrawable = 33;
		public static int Theme_actionModeCutDrawable = 32;
		public static int Theme_actionModeFindDrawable = 37;
		public static int Theme_actionModePasteDrawable = 34;
		public static int Theme_actionModePopupWindowStyle = 39;
		public static int Theme_actionModeSelectAllDrawable = 35;
		public static int Theme_actionModeShareDrawable = 36;
		public static int Theme_actionModeSplitBackground = 30;
		public static int Theme_actionModeStyle = 27;
		public static int Theme_actionModeWebSearchDrawable = 38;
		public static int Theme_actionOverflowButtonStyle = 15;
		public static int Theme_actionOverflowMenuStyle = 16;
		public static int Theme_activityChooserViewStyle = 57;
		public static int Theme_alertDialogButtonGroupStyle = 90;
		public static int Theme_alertDialogCenterButtons = 91;
		public static int Theme_alertDialogStyle = 89;
		public static int Theme_alertDialogTheme = 92;
		public static int Theme_android_windowAnimationStyle = 1;
		public static int Theme_android_windowIsFloating = 0;
		public static int Theme_autoCompleteTextViewStyle = 97;
		public static int Theme_borderlessButtonStyle = 54;
		public static int Theme_buttonBarButtonStyle = 51;
		public static int Theme_buttonBarNegativeButtonStyle = 95;
		public static int Theme_buttonBarNeutralButtonStyle = 96;
		public static int Theme_buttonBarPositiveButtonStyle = 94;
		public static int Theme_buttonBarStyle = 50;
		public static int Theme_buttonStyle = 98;
		public static int Theme_buttonStyleSmall = 99;
		public static int Theme_checkboxStyle = 100;
		public static int Theme_checkedTextViewStyle = 101;
		public static int Theme_colorAccent = 83;
		public static int Theme_colorButtonNormal = 87;
		public static int Theme_colorControlActivated = 85;
		public static int Theme_colorControlHighlight = 86;
		public static int Theme_colorControlNormal = 84;
		public static int Theme_colorPrimary = 81;
		public static int Theme_colorPrimaryDark = 82;
		public static int Theme_colorSwitchThumbNormal = 88;
		public static int Theme_dialogPreferredPadding = 43;
		public static int Theme_dialogTheme = 42;
		public static int Theme_dividerHorizontal = 56;
		public static int Theme_dividerVertical = 55;
		public static int Theme_dropDownListViewStyle = 73;
		public static int Theme_dropdownListPreferredItemHeight = 46;
		public static int Theme_editTextBackground = 63;
		public static int Theme_editTextColor = 62;
		public static int Theme_editTextStyle = 102;
		public static int Theme_homeAsUpIndicator = 48;
		public static int Theme_listChoiceBackgroundIndicator = 80;
		public static int Theme_listDividerAlertDialog = 44;
		public static int Theme_listPopupWindowStyle = 74;
		public static int Theme_listPreferredItemHeight = 68;
		public static int Theme_listPreferredItemHeightLarge = 70;
		public static int Theme_listPreferredItemHeightSmall = 69;
		public static int Theme_listPreferredItemPaddingLeft = 71;
		public static int Theme_listPreferredItemPaddingRight = 72;
		public static int Theme_panelBackground = 77;
		public static int Theme_panelMenuListTheme = 79;
		public static int Theme_panelMenuListWidth = 78;
		public static int Theme_popupMenuStyle = 60;
		public static int Theme_popupWindowStyle = 61;
		public static int Theme_radioButtonStyle = 103;
		public static int Theme_ratingBarStyle = 104;
		public static int Theme_searchViewStyle = 67;
		public static int Theme_selectableItemBackground = 52;
		public static int Theme_selectableItemBackgroundBorderless = 53;
		public static int Theme_spinnerDropDownItemStyle = 47;
		public static int Theme_spinnerStyle = 105;
		public static int Theme_switchStyle = 106;
		public static int Theme_textAppearanceLargePopupMenu = 40;
		public static int Theme_textAppearanceListItem = 75;
		public static int Theme_textAppearanceListItemSmall = 76;
		public static int Theme_textAppearanceSearchResultSubtitle = 65;
		public static int Theme_textAppearanceSearchResultTitle = 64;
		public static int Theme_textAppearanceSmallPopupMenu = 41;
		public static int Theme_textColorAlertDialogListItem = 93;
		public static int Theme_textColorSearchUrl = 66;
		public static int Theme_toolbarNavigationButtonStyle = 59;
		public static int Theme_toolbarStyle = 58;
		public static int Theme_windowActionBar = 2;
		public static int Theme_windowActionBarOverlay = 4;
		public static int Theme_windowActionModeOverlay = 5;
		public static int Theme_windowFixedHeightMajor = 9;
		public static int Theme_windowFixedHeightMinor = 7;
		public static int Theme_windowFixedWidthMajor = 6;
		public static int Theme_windowFixedWidthMinor = 8;
		public static int Theme_windowMinWidthMajor = 10;
		public static int Theme_windowMinWidthMinor = 11;
		public static int Theme_windowNoTitle = 3;
		public static final int[] Toolbar = { 0x10100af, 0x1010140, 0x7f010063,
			0x7f0100d1, 0x7f0100e1, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4,
			0x7f0100e6, 0x7f010109, 0x7f01010a, 0x7f01010b, 0x7f01010c,
			0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110, 0x7f010111,
			0x7f010112, 0x7f010113, 0x7f010114, };
		public static int Toolbar_android_gravity = 0;
		public static int Toolbar_android_minHeight = 1;
		public static int Toolbar_collapseContentDescription = 18;
		public static int Toolbar_collapseIcon = 17;
		public static int Toolbar_contentInsetEnd = 5;
		public static int Toolbar_contentInsetLeft = 6;
		public static int Toolbar_contentInsetRight = 7;
		public static int Toolbar_contentInsetStart = 4;
		public static int Toolbar_maxButtonHeight = 16;
		public static int Toolbar_navigationContentDescription = 20;
		public static int Toolbar_navigationIcon = 19;
		public static int Toolbar_popupTheme = 8;
		public static int Toolbar_subtitle = 3;
		public static int Toolbar_subtitleTextAppearance = 10;
		public static int Toolbar_title = 2;
		public static int Toolbar_titleMarginBottom = 15;
		public static int Toolbar_titleMarginEnd = 13;
		public static int Toolbar_titleMarginStart = 12;
		public static int Toolbar_titleMarginTop = 14;
		public static int Toolbar_titleMargins = 11;
		public static int Toolbar_titleTextAppearance = 9;
		public static final int[] TreeViewList = { 0x7f01001c, 0x7f01001d,
			0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
			0x7f010023, };
		public static int TreeViewList_collapsible = 0;
		public static int TreeViewList_handle_trackball_press = 4;
		public static int TreeViewList_indent_width = 3;
		public static int TreeViewList_indicator_background = 6;
		public static int TreeViewList_indicator_gravity = 5;
		public static int TreeViewList_row_background = 7;
		public static int TreeViewList_src_collapsed = 2;
		public static int TreeViewList_src_expanded = 1;
		public static final int[] View = { 0x1010000, 0x10100da, 0x7f0100e8,
			0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec, };
		public static int View_android_focusable = 1;
		public static int View_android_theme = 0;
		public static int View_backgroundTint = 5;
		public static int View_backgroundTintMode = 6;
		public static int View_paddingEnd = 3;
		public static int View_paddingStart = 2;
		public static int View_theme = 4;
		public static final int[] ViewStubCompat = { 0x10100d0, 0x10100f2,
			0x10100f3, };
		public static int ViewStubCompat_android_id = 0;
		public static int ViewStubCompat_android_inflatedId = 2;
		public static int ViewStubCompat_android_layout = 1;
		public static final int[] WalletFragmentOptions = { 0x7f010048,
			0x7f010049, 0x7f01004a, 0x7f01004b, };
		public static int WalletFragmentOptions_appTheme = 0;
		public static int WalletFragmentOptions_environment = 1;
		public static int WalletFragmentOptions_fragmentMode = 3;
		public static int WalletFragmentOptions_fragmentStyle = 2;
		public static final int[] WalletFragmentStyle = { 0x7f01004c,
			0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
			0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, };
		public static int WalletFragmentStyle_buyButtonAppearance = 3;
		public static int WalletFragmentStyle_buyButtonHeight = 0;
		public static int WalletFragmentStyle_buyButtonText = 2;
		public static int WalletFragmentStyle_buyButtonWidth = 1;
		public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int[] customButton = { 0x7f010133, };
		public static int customButton_fontName = 0;
	}

	public static final class xml {
		public static int preferences = 2131034112;
	}

	public static final class style {
		public static int AlertDialog_AppCompat = 2131296337;
		public static int AlertDialog_AppCompat_Light = 2131296338;
		public static int Animation_AppCompat_Dialog = 2131296343;
		public static int Animation_AppCompat_DropDownUp = 2131296344;
		public static int AppTheme = 2131296565;
		public static int Base_AlertDialog_AppCompat = 2131296469;
		public static int Base_AlertDialog_AppCompat_Light = 2131296470;
		public static int Base_Animation_AppCompat_Dialog = 2131296465;
		public static int Base_Animation_AppCompat_DropDownUp = 2131296468;
		public static int Base_DialogWindowTitle_AppCompat = 2131296464;
		public static int Base_DialogWindowTitleBackground_AppCompat = 2131296463;
		public static int Base_TextAppearance_AppCompat = 2131296473;
		public static int Base_TextAppearance_AppCompat_Body1 = 2131296484;
		public static int Base_TextAppearance_AppCompat_Body2 = 2131296483;
		public static int Base_TextAppearance_AppCompat_Button = 2131296487;
		public static int Base_TextAppearance_AppCompat_Caption = 2131296485;
		public static int Base_TextAppearance_AppCompat_Display1 = 2131296477;
		public static int Base_TextAppearance_AppCompat_Display2 = 2131296476;
		public static int Base_TextAppearance_AppCompat_Display3 = 2131296475;
		public static int Base_TextAppearance_AppCompat_Display4 = 2131296474;
		public static int Base_TextAppearance_AppCompat_Headline = 2131296478;
		public static int Base_TextAppearance_AppCompat_Inverse = 2131296488;
		public static int Base_TextAppearance_AppCompat_Large = 2131296489;
		public static int Base_TextAppearance_AppCompat_Large_Inverse = 2131296490;
		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296432;
		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296433;
		public static int Base_TextAppearance_AppCompat_Medium = 2131296491;
		public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2131296492;
		public static int Base_TextAppearance_AppCompat_Menu = 2131296486;
		public static int Base_TextAppearance_AppCompat_SearchResult = 2131296434;
		public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131296436;
		public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2131296435;
		public static int Base_TextAppearance_AppCompat_Small = 2131296493;
		public static int Base_TextAppearance_AppCompat_Small_Inverse = 2131296494;
		public static int Base_TextAppearance_AppCompat_Subhead = 2131296481;
		public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131296482;
		public static int Base_TextAppearance_AppCompat_Title = 2131296479;
		public static int Base_TextAppearance_AppCompat_Title_Inverse = 2131296480;
		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296409;
		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296411;
		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296413;
		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296410;
		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296412;
		public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296408;
		public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296407;
		public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131296422;
		public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296430;
		public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296431;
		public static int Base_TextAppearance_AppCompat_Widget_Switch = 2131296454;
		public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131296462;
		public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296423;
		public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131296444;
		public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131296443;
		public static int Base_Theme_AppCompat = 2131296532;
		public static int Base_Theme_AppCompat_CompactMenu = 2131296535;
		public static int Base_Theme_AppCompat_Dialog = 2131296538;
		public static int Base_Theme_AppCompat_Dialog_Alert = 2131296540;
		public static int Base_Theme_AppCompat_Dialog_FixedSize = 2131296544;
		public static int Base_Theme_AppCompat_Dialog_MinWidth = 2131296542;
		public static int Base_Theme_AppCompat_DialogWhenLarge = 2131296546;
		public static int Base_Theme_AppCompat_Light = 2131296533;
		public static int Base_Theme_AppCompat_Light_DarkActionBar = 2131296534;
		public static int Base_Theme_AppCompat_Light_Dialog = 2131296539;
		public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2131296541;
		public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131296545;
		public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131296543;
		public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131296547;
		public static int Base_ThemeOverlay_AppCompat = 2131296548;
		public static int Base_ThemeOverlay_AppCompat_ActionBar = 2131296553;
		public static int Base_ThemeOverlay_AppCompat_Dark = 2131296552;
		public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131296554;
		public static int Base_ThemeOverlay_AppCompat_Light = 2131296551;
		public static int Base_V11_Theme_AppCompat_Dialog = 2131296557;
		public static int Base_V11_Theme_AppCompat_Light_Dialog = 2131296558;
		public static int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131296472;
		public static int Base_V12_Widget_AppCompat_EditText = 2131296471;
		public static int Base_V21_Theme_AppCompat = 2131296561;
		public static int Base_V21_Theme_AppCompat_Dialog = 2131296563;
		public static int Base_V21_Theme_AppCompat_Light = 2131296562;
		public static int Base_V21_Theme_AppCompat_Light_Dialog = 2131296564;
		public static int Base_V7_Theme_AppCompat = 2131296530;
		public static int Base_V7_Theme_AppCompat_Dialog = 2131296536;
		public static int Base_V7_Theme_AppCompat_Light = 2131296531;
		public static int Base_V7_Theme_AppCompat_Light_Dialog = 2131296537;
		public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131296438;
		public static int Base_V7_Widget_AppCompat_EditText = 2131296448;
		public static int Base_Widget_AppCompat_ActionBar = 2131296392;
		public static int Base_Widget_AppCompat_ActionBar_Solid = 2131296394;
		public static int Base_Widget_AppCompat_ActionBar_TabBar = 2131296399;
		public static int Base_Widget_AppCompat_ActionBar_TabText = 2131296403;
		public static int Base_Widget_AppCompat_ActionBar_TabView = 2131296401;
		public static int Base_Widget_AppCompat_ActionButton = 2131296396;
		public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2131296397;
		public static int Base_Widget_AppCompat_ActionButton_Overflow = 2131296398;
		public static int Base_Widget_AppCompat_ActionMode = 2131296406;
		public static int Base_Widget_AppCompat_ActivityChooserView = 2131296439;
		public static int Base_Widget_AppCompat_AutoCompleteTextView = 2131296437;
		public static int Base_Widget_AppCompat_Button = 2131296456;
		public static int Base_Widget_AppCompat_Button_Borderless = 2131296458;
		public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2131296459;
		public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131296460;
		public static int Base_Widget_AppCompat_Button_Small = 2131296457;
		public static int Base_Widget_AppCompat_ButtonBar = 2131296466;
		public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131296467;
		public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131296451;
		public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131296452;
		public static int Base_Widget_AppCompat_CompoundButton_Switch = 2131296453;
		public static int Base_Widget_AppCompat_DrawerArrowToggle = 2131296450;
		public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131296449;
		public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2131296419;
		public static int Base_Widget_AppCompat_EditText = 2131296447;
		public static int Base_Widget_AppCompat_Light_ActionBar = 2131296393;
		public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131296395;
		public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131296400;
		public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131296404;
		public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296405;
		public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131296402;
		public static int Base_Widget_AppCompat_Light_PopupMenu = 2131296429;
		public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131296427;
		public static int Base_Widget_AppCompat_ListPopupWindow = 2131296425;
		public static int Base_Widget_AppCompat_ListView = 2131296420;
		public static int Base_Widget_AppCompat_ListView_DropDown = 2131296421;
		public static int Base_Widget_AppCompat_ListView_Menu = 2131296424;
		public static int Base_Widget_AppCompat_PopupMenu = 2131296428;
		public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2131296426;
		public static int Base_Widget_AppCompat_PopupWindow = 2131296440;
		public static int Base_Widget_AppCompat_ProgressBar = 2131296415;
		public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131296414;
		public static int Base_Widget_AppCompat_RatingBar = 2131296455;
		public static int Base_Widget_AppCompat_SearchView = 2131296445;
		public static int Base_Widget_AppCompat_SearchView_ActionBar = 2131296446;
		public static int Base_Widget_AppCompat_Spinner = 2131296416;
		public static int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296418;
		public static int Base_Widget_AppCompat_Spinner_Underlined = 2131296417;
		public static int Base_Widget_AppCompat_Toolbar = 0x7f0900b9;
		public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0900ba;
		public static int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0900cd;
		public static int CaptureTheme = 0x7f090006;
		public static int CardView = 0x7f090000;
		public static int CardView_Dark = 0x7f090002;
		public static int CardView_Light = 0x7f090001;
		public static int CheckOutTextView = 0x7f090141;
		public static int CustomActionBarTheme = 0x7f090150;
		public static int DialogAnimation = 0x7f090144;
		public static int ImageButtonStyle = 0x7f090140;
		public static int JButtonRedStyle = 0x7f090143;
		public static int JButtonStyle = 0x7f090142;
		public static int JEditTextStyle = 0x7f090136;
		public static int MyActionBar = 0x7f090151;
		public static int MyActionBarTabText = 0x7f090153;
		public static int MyActionBarTitleText = 0x7f090152;
		public static int MyRatingBar = 0x7f090137;
		public static int NPWidget = 0x7f09000d;
		public static int NPWidget_Holo_Light_NumberPicker = 0x7f090010;
		public static int NPWidget_Holo_NumberPicker = 0x7f09000f;
		public static int NPWidget_NumberPicker = 0x7f09000e;
		public static int Platform_AppCompat = 0x7f090110;
		public static int Platform_AppCompat_Light = 0x7f090111;
		public static int Platform_ThemeOverlay_AppCompat_Dark = 0x7f090125;
		public static int Platform_ThemeOverlay_AppCompat_Light = 0x7f090126;
		public static int Platform_V11_AppCompat = 0x7f09012b;
		public static int Platform_V11_AppCompat_Light = 0x7f09012c;
		public static int Platform_V14_AppCompat = 0x7f09012f;
		public static int Platform_V14_AppCompat_Light = 0x7f090130;
		public static int ResultButton = 0x7f090004;
		public static int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0900fc;
		public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0900f5;
		public static int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0900f6;
		public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0900fb;
		public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0900f7;
		public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0900f8;
		public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0900f9;
		public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0900f0;
		public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0900f2;
		public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0900f3;
		public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0900f1;
		public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0900f4;
		public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0900ef;
		public static int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0900fa;
		public static int ShareButton = 0x7f090005;
		public static int TextAppearance_AppCompat = 0x7f090059;
		public static int TextAppearance_AppCompat_Body1 = 0x7f090064;
		public static int TextAppearance_AppCompat_Body2 = 0x7f090063;
		public static int TextAppearance_AppCompat_Button = 0x7f09006e;
		public static int TextAppearance_AppCompat_Caption = 0x7f090065;
		public static int TextAppearance_AppCompat_Display1 = 0x7f09005d;
		public static int TextAppearance_AppCompat_Display2 = 0x7f09005c;
		public static int TextAppearance_AppCompat_Display3 = 0x7f09005b;
		public static int TextAppearance_AppCompat_Display4 = 0x7f09005a;
		public static int TextAppearance_AppCompat_Headline = 0x7f09005e;
		public static int TextAppearance_AppCompat_Inverse = 0x7f090067;
		public static int TextAppearance_AppCompat_Large = 0x7f090068;
		public static int TextAppearance_AppCompat_Large_Inverse = 0x7f090069;
		public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f090075;
		public static int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f090074;
		public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f09003c;
		public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f09003d;
		public static int TextAppearance_AppCompat_Medium = 0x7f09006a;
		public static int TextAppearance_AppCompat_Medium_Inverse = 0x7f09006b;
		public static int TextAppearance_AppCompat_Menu = 0x7f090066;
		public static int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f09003f;
		public static int TextAppearance_AppCompat_SearchResult_Title = 0x7f09003e;
		public static int TextAppearance_AppCompat_Small = 0x7f09006c;
		public static int TextAppearance_AppCompat_Small_Inverse = 0x7f09006d;
		public static int TextAppearance_AppCompat_Subhead = 0x7f090061;
		public static int TextAppearance_AppCompat_Subhead_Inverse = 0x7f090062;
		public static int TextAppearance_AppCompat_Title = 0x7f09005f;
		public static int TextAppearance_AppCompat_Title_Inverse = 0x7f090060;
		public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f090026;
		public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f090016;
		public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f090018;
		public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f090015;
		public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f090017;
		public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f090029;
		public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f090078;
		public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f090028;
		public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f090077;
		public static int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f09002a;
		public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f09003a;
		public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f09003b;
		public static int TextAppearance_AppCompat_Widget_Switch = 0x7f09006f;
		public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f090070;
		public static int TextAppearance_StatusBar_EventContent = 0x7f090083;
		public static int TextAppearance_StatusBar_EventContent_Info = 0x7f090086;
		public static int TextAppearance_StatusBar_EventContent_Line2 = 0x7f090085;
		public static int TextAppearance_StatusBar_EventContent_Time = 0x7f090087;
		public static int TextAppearance_StatusBar_EventContent_Title = 0x7f090084;
		public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f090032;
		public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f090056;
		public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f090055;
		public static int Theme_AppCompat = 0x7f0900fd;
		public static int Theme_AppCompat_CompactMenu = 0x7f09010a;
		public static int Theme_AppCompat_Dialog = 0x7f090104;
		public static int Theme_AppCompat_Dialog_Alert = 0x7f090106;
		public static int Theme_AppCompat_Dialog_MinWidth = 0x7f090108;
		public static int Theme_AppCompat_DialogWhenLarge = 0x7f090102;
		public static int Theme_AppCompat_Light = 0x7f0900fe;
		public static int Theme_AppCompat_Light_DarkActionBar = 0x7f0900ff;
		public static int Theme_AppCompat_Light_Dialog = 0x7f090105;
		public static int Theme_AppCompat_Light_Dialog_Alert = 0x7f090107;
		public static int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f090109;
		public static int Theme_AppCompat_Light_DialogWhenLarge = 0x7f090103;
		public static int Theme_AppCompat_Light_NoActionBar = 0x7f090101;
		public static int Theme_AppCompat_NoActionBar = 0x7f090100;
		public static int Theme_IAPTheme = 0x7f090007;
		public static int ThemeOverlay_AppCompat = 0x7f09010b;
		public static int ThemeOverlay_AppCompat_ActionBar = 0x7f09010e;
		public static int ThemeOverlay_AppCompat_Dark = 0x7f09010d;
		public static int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f09010f;
		public static int ThemeOverlay_AppCompat_Light = 0x7f09010c;
		public static int WalletFragmentDefaultButtonTextAppearance = 0x7f09000a;
		public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f090009;
		public static int WalletFragmentDefaultDetailsTextAppearance = 0x7f090008;
		public static int WalletFragmentDefaultStyle = 0x7f09000b;
		public static int Widget_AppCompat_ActionBar = 0x7f090011;
		public static int Widget_AppCompat_ActionBar_Solid = 0x7f090013;
		public static int Widget_AppCompat_ActionBar_TabBar = 0x7f09001e;
		public static int Widget_AppCompat_ActionBar_TabText = 0x7f090022;
		public static int Widget_AppCompat_ActionBar_TabView = 0x7f090020;
		public static int Widget_AppCompat_ActionButton = 0x7f09001b;
		public static int Widget_AppCompat_ActionButton_CloseMode = 0x7f09001c;
		public static int Widget_AppCompat_ActionButton_Overflow = 0x7f09001d;
		public static int Widget_AppCompat_ActionMode = 0x7f090027;
		public static int Widget_AppCompat_ActivityChooserView = 0x7f090041;
		public static int Widget_AppCompat_AutoCompleteTextView = 0x7f090040;
		public static int Widget_AppCompat_Button = 0x7f090049;
		public static int Widget_AppCompat_Button_Borderless = 0x7f09004b;
		public static int Widget_AppCompat_Button_Borderless_Colored = 0x7f09004c;
		public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f09004d;
		public static int Widget_AppCompat_Button_Small = 0x7f09004a;
		public static int Widget_AppCompat_ButtonBar = 0x7f09004e;
		public static int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f09004f;
		public static int Widget_AppCompat_CompoundButton_CheckBox = 0x7f090046;
		public static int Widget_AppCompat_CompoundButton_RadioButton = 0x7f090047;
		public static int Widget_AppCompat_CompoundButton_Switch = 0x7f090045;
		public static int Widget_AppCompat_DrawerArrowToggle = 0x7f090023;
		public static int Widget_AppCompat_DropDownItem_Spinner = 0x7f09002f;
		public static int Widget_AppCompat_EditText = 0x7f090044;
		public static int Widget_AppCompat_Light_ActionBar = 0x7f090012;
		public static int Widget_AppCompat_Light_ActionBar_Solid = 0x7f090014;
		public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f090071;
		public static int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f09001f;
		public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f090072;
		public static int Widget_AppCompat_Light_ActionBar_TabText = 0x7f090024;
		public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f090025;
		public static int Widget_AppCompat_Light_ActionBar_TabView = 0x7f090021;
		public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f090073;
		public static int Widget_AppCompat_Light_ActionButton = 0x7f09007b;
		public static int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f09007d;
		public static int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f09007c;
		public static int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f090076;
		public static int Widget_AppCompat_Light_ActivityChooserView = 0x7f090082;
		public static int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f090081;
		public static int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f090079;
		public static int Widget_AppCompat_Light_ListPopupWindow = 0x7f090080;
		public static int Widget_AppCompat_Light_ListView_DropDown = 0x7f09007f;
		public static int Widget_AppCompat_Light_PopupMenu = 0x7f090037;
		public static int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f090035;
		public static int Widget_AppCompat_Light_SearchView = 0x7f09007a;
		public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f09007e;
		public static int Widget_AppCompat_ListPopupWindow = 0x7f090033;
		public static int Widget_AppCompat_ListView = 0x7f090030;
		public static int Widget_AppCompat_ListView_DropDown = 0x7f090031;
		public static int Widget_AppCompat_ListView_Menu = 0x7f090038;
		public static int Widget_AppCompat_PopupMenu = 0x7f090036;
		public static int Widget_AppCompat_PopupMenu_Overflow = 0x7f090034;
		public static int Widget_AppCompat_PopupWindow = 0x7f090039;
		public static int Widget_AppCompat_ProgressBar = 0x7f09001a;
		public static int Widget_AppCompat_ProgressBar_Horizontal = 0x7f090019;
		public static int Widget_AppCompat_RatingBar = 0x7f090048;
		public static int Widget_AppCompat_SearchView = 0x7f090042;
		public static int Widget_AppCompat_SearchView_ActionBar = 0x7f090043;
		public static int Widget_AppCompat_Spinner = 0x7f09002b;
		public static int Widget_AppCompat_Spinner_DropDown = 0x7f09002d;
		public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f09002e;
		public static int Widget_AppCompat_Spinner_Underlined = 0x7f09002c;
		public static int Widget_AppCompat_TextView_SpinnerItem = 0x7f090050;
		public static int Widget_AppCompat_Toolbar = 0x7f090053;
		public static int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f090054;
		public static int YourApplicationTheme = 0x7f090154;
		public static int btn_clear = 0x7f09014e;
		public static int btn_digit_cell_style = 0x7f09014d;
		public static int btn_function_cell_style = 0x7f09014b;
		public static int btn_operation_cell_style = 0x7f09014c;
		public static int btn_row_style = 0x7f09014a;
		public static int button_minus = 0x7f09014f;
		public static int button_small_style = 0x7f090148;
		public static int button_style = 0x7f090145;
		public static int digit_button_style = 0x7f090146;
		public static int display_style = 0x7f090149;
		public static int elv_fade_animation = 0x7f09000c;
		public static int item_minus_button = 0x7f090139;
		public static int minus_button_style = 0x7f090147;
		public static int tItem_Header = 0x7f090138;
		public static int tItem_Header2 = 0x7f09013a;
		public static int tItem_Header3 = 0x7f09013b;
		public static int tItem_TextParam = 0x7f09013e;
		public static int tItem_TextValue = 0x7f09013c;
		public static int tItem_TextValue2 = 0x7f09013d;
		public static int tMenu_CatHeader = 0x7f09013f;
		public static int treeViewListStyle = 0x7f090003;
	}

	public static final class raw {
		public static int beep=0x7f060000;
		public static int dish=0x7f060001;
		public static int dish_thumb=0x7f060002;
		public static int gtm_analytics=0x7f060003;
		public static int organization_thumb=0x7f060004;
	}

	public static final class menu {
		public static int capture=0x7f0f0000;
		public static int context_menu=0x7f0f0001;
		public static int encode=0x7f0f0002;
		public static int history=0x7f0f0003;
		public static int main=0x7f0f0004;
		public static int main_menu=0x7f0f0005;
		public static int menu_waiter=0x7f0f0006;
		public static int simple_acceptable_menu=0x7f0f0007;
	}

	public static final class layout {
		public static int abc_action_bar_title_item=0x7f030000;
		public static int abc_action_bar_up_container=0x7f030001;
		public static int abc_action_bar_view_list_nav_layout=0x7f030002;
		public static int abc_action_menu_item_layout=0x7f030003;
		public static int abc_action_menu_layout=0x7f030004;
		public static int abc_action_mode_bar=0x7f030005;
		public static int abc_action_mode_close_item_material=0x7f030006;
		public static int abc_activity_chooser_view=0x7f030007;
		public static int abc_activity_chooser_view_list_item=0x7f030008;
		public static int abc_alert_dialog_material=0x7f030009;
		public static int abc_dialog_title_material=0x7f03000a;
		public static int abc_expanded_menu_layout=0x7f03000b;
		public static int abc_list_menu_item_checkbox=0x7f03000c;
		public static int abc_list_menu_item_icon=0x7f03000d;
		public static int abc_list_menu_item_layout=0x7f03000e;
		public static int abc_list_menu_item_radio=0x7f03000f;
		public static int abc_popup_menu_item_layout=0x7f030010;
		public static int abc_screen_content_include=0x7f030011;
		public static int abc_screen_simple=0x7f030012;
		public static int abc_screen_simple_overlay_action_mode=0x7f030013;
		public static int abc_screen_toolbar=0x7f030014;
		public static int abc_search_dropdown_item_icons_2line=0x7f030015;
		public static int abc_search_view=0x7f030016;
		public static int abc_select_dialog_material=0x7f030017;
		public static int abc_simple_dropdown_hint=0x7f030018;
		public static int accept_button=0x7f030019;
		public static int actionbar_main=0x7f03001a;
		public static int actionbar_menu=0x7f03001b;
		public static int actionbar_products=0x7f03001c;
		public static int actionbar_tracklist=0x7f03001d;
		public static int actionbar_trackorder=0x7f03001e;
		public static int activity_checkout=0x7f03001f;
		public static int activity_fragment_container=0x7f030020;
		public static int activity_login=0x7f030021;
		public static int activity_main=0x7f030022;
		public static int activity_order_history=0x7f030023;
		public static int activity_organization_list=0x7f030024;
		public static int activity_select_address=0x7f030025;
		public static int activity_select_time=0x7f030026;
		public static int activity_start=0x7f030027;
		public static int app_picker_list_item=0x7f030028;
		public static int auth_fragment=0x7f030029;
		public static int bookmark_picker_list_item=0x7f03002a;
		public static int capture=0x7f03002b;
		public static int card_item_category=0x7f03002c;
		public static int demo_list_item=0x7f03002d;
		public static int dialog_call_waiter=0x7f03002e;
		public static int dialog_edit_item=0x7f03002f;
		public static int dialog_edit_product=0x7f030030;
		public static int dialog_edit_product_waiter=0x7f030031;
		public static int dialog_input_table_name=0x7f030032;
		public static int dialog_lazy=0x7f030033;
		public static int dialog_orders_in_cart=0x7f030034;
		public static int dialog_sing_order_notification=0x7f030035;
		public static int dialog_track_list=0x7f030036;
		public static int dialog_waiter_options_dialog=0x7f030037;
		public static int dialog_waiter_product_details=0x7f030038;
		public static int eda_item_organization=0x7f030039;
		public static int elv_undo_popup=0x7f03003a;
		public static int encode=0x7f03003b;
		public static int fragment_auth=0x7f03003c;
		public static int fragment_calculator=0x7f03003d;
		public static int fragment_cart=0x7f03003e;
		public static int fragment_categories=0x7f03003f;
		public static int fragment_category_menu=0x7f030040;
		public static int fragment_dish_details=0x7f030041;
		public static int fragment_dishes=0x7f030042;
		public static int fragment_karaoke_menu=0x7f030043;
		public static int fragment_organizations=0x7f030044;
		public static int fragment_products=0x7f030045;
		public static int fragment_restaurant_order=0x7f030046;
		public static int fragment_restourant=0x7f030047;
		public static int fragment_restourant_menu=0x7f030048;
		public static int fragment_track_list=0x7f030049;
		public static int fragment_track_order=0x7f03004a;
		public static int fragment_waiter_category_list=0x7f03004b;
		public static int fragment_waiter_category_menu=0x7f03004c;
		public static int fragment_waiter_menu=0x7f03004d;
		public static int fragment_waiter_order=0x7f03004e;
		public static int fragment_waiter_order_list=0x7f03004f;
		public static int fragment_waiter_products=0x7f030050;
		public static int help=0x7f030051;
		public static int history_list_item=0x7f030052;
		public static int image_radio_button=0x7f030053;
		public static int item_cart_dish=0x7f030054;
		public static int item_cart_dish_waiter=0x7f030055;
		public static int item_category=0x7f030056;
		public static int item_check=0x7f030057;
		public static int item_dish=0x7f030058;
		public static int item_dish_in_order=0x7f030059;
		public static int item_in_waiter_order_list=0x7f03005a;
		public static int item_karaoke_menu=0x7f03005b;
		public static int item_list_category=0x7f03005c;
		public static int item_menu_button=0x7f03005d;
		public static int item_order_product=0x7f03005e;
		public static int item_organization=0x7f03005f;
		public static int item_product=0x7f030060;
		public static int item_product_waiter=0x7f030061;
		public static int item_seekbar=0x7f030062;
		public static int item_selector=0x7f030063;
		public static int item_single_with_icon=0x7f030064;
		public static int item_textview=0x7f030065;
		public static int item_track=0x7f030066;
		public static int item_track_list_section=0x7f030067;
		public static int item_track_order_section=0x7f030068;
		public static int item_waiter_current_order_section=0x7f030069;
		public static int list=0x7f03006a;
		public static int main_demo=0x7f03006b;
		public static int menu_frame=0x7f03006c;
		public static int notification_media_action=0x7f03006d;
		public static int notification_media_cancel_action=0x7f03006e;
		public static int notification_template_big_media=0x7f03006f;
		public static int notification_template_big_media_narrow=0x7f030070;
		public static int notification_template_lines=0x7f030071;
		public static int notification_template_media=0x7f030072;
		public static int notification_template_part_chronometer=0x7f030073;
		public static int notification_template_part_time=0x7f030074;
		public static int number_picker_with_selector_wheel=0x7f030075;
		public static int org_token_fragment=0x7f030076;
		public static int pin_entry_content=0x7f030077;
		public static int popup_quantity=0x7f030078;
		public static int recycler_item=0x7f030079;
		public static int search_book_contents=0x7f03007a;
		public static int search_book_contents_header=0x7f03007b;
		public static int search_book_contents_list_item=0x7f03007c;
		public static int select_dialog_item_material=0x7f03007d;
		public static int select_dialog_multichoice_material=0x7f03007e;
		public static int select_dialog_singlechoice_material=0x7f03007f;
		public static int share=0x7f030080;
		public static int slidingmenumain=0x7f030081;
		public static int splash_screen=0x7f030082;
		public static int support_simple_spinner_dropdown_item=0x7f030083;
		public static int tab_view=0x7f030084;
		public static int tabs_container_fragment=0x7f030085;
		public static int test=0x7f030086;
		public static int testemotion=0x7f030087;
		public static int toolbar=0x7f030088;
		public static int tree_list_item_wrapper=0x7f030089;
		public static int view_home_header=0x7f03008a;
		public static int view_karaoke_order_details=0x7f03008b;
		public static int view_order=0x7f03008c;
		public static int view_order_details=0x7f03008d;
		public static int view_order_item_controls=0x7f03008e;
		public static int view_org_details=0x7f03008f;
		public static int view_plus_minus=0x7f030090;
		public static int view_track_item_controls=0x7f030091;
		public static int view_track_item_delete_control=0x7f030092;
	}

	public static final class string {
		public static int abc_action_bar_home_description=0x7f0b00b7;
		public static int abc_action_bar_home_description_format=0x7f0b00bb;
		public static int abc_action_bar_home_subtitle_description_format=0x7f0b00bc;
		public static int abc_action_bar_up_description=0x7f0b00b8;
		public static int abc_action_menu_overflow_description=0x7f0b00b9;
		public static int abc_action_mode_done=0x7f0b00b6;
		public static int abc_activity_chooser_view_see_all=0x7f0b00c4;
		public static int abc_activitychooserview_choose_application=0x7f0b00c3;
		public static int abc_search_hint=0x7f0b00be;
		public static int abc_searchview_description_clear=0x7f0b00c0;
		public static int abc_searchview_description_query=0x7f0b00bf;
		public static int abc_searchview_description_search=0x7f0b00bd;
		public static int abc_searchview_description_submit=0x7f0b00c1;
		public static int abc_searchview_description_voice=0x7f0b00c2;
		public static int abc_shareactionprovider_share_with=0x7f0b00c6;
		public static int abc_shareactionprovider_share_with_application=0x7f0b00c5;
		public static int abc_toolbar_collapse_description=0x7f0b00ba;
		public static int accept=0x7f0b0088;
		public static int action_settings=0x7f0b00d1;
		public static int add_order=0x7f0b00db;
		public static int app_name=0x7f0b0000;
		public static int app_name_karaoke=0x7f0b00d4;
		public static int app_name_waiter=0x7f0b00d3;
		public static int app_picker_name=0x7f0b0011;
		public static int attention=0x7f0b00ea;
		public static int auth_google_play_services_client_facebook_display_name=0x7f0b008d;
		public static int auth_google_play_services_client_google_display_name=0x7f0b008c;
		public static int bookmark_picker_name=0x7f0b0012;
		public static int button_add_calendar=0x7f0b0013;
		public static int button_add_contact=0x7f0b0014;
		public static int button_book_search=0x7f0b0015;
		public static int button_cancel=0x7f0b0016;
		public static int button_custom_product_search=0x7f0b0017;
		public static int button_dial=0x7f0b0018;
		public static int button_email=0x7f0b0019;
		public static int button_get_directions=0x7f0b001a;
		public static int button_mms=0x7f0b001b;
		public static int button_ok=0x7f0b001c;
		public static int button_open_browser=0x7f0b001d;
		public static int button_product_search=0x7f0b001e;
		public static int button_search_book_contents=0x7f0b001f;
		public static int button_share_app=0x7f0b0020;
		public static int button_share_bookmark=0x7f0b0021;
		public static int button_share_by_email=0x7f0b0022;
		public static int button_share_by_sms=0x7f0b0023;
		public static int button_share_clipboard=0x7f0b0024;
		public static int button_share_contact=0x7f0b0025;
		public static int button_show_map=0x7f0b0026;
		public static int button_sms=0x7f0b0027;
		public static int button_web_search=0x7f0b0028;
		public static int button_wifi=0x7f0b0029;
		public static int cast_notification_connected_message=0x7f0b008f;
		public static int cast_notification_connecting_message=0x7f0b008e;
		public static int cast_notification_disconnect=0x7f0b0090;
		public static int collapse_all_condesed=0x7f0b000c;
		public static int collapse_all_menu=0x7f0b000b;
		public static int collapsible_condensed_disable=0x7f0b000a;
		public static int collapsible_condensed_enable=0x7f0b0008;
		public static int collapsible_menu_disable=0x7f0b0009;
		public static int collapsible_menu_enable=0x7f0b0007;
		public static int common_android_wear_notification_needs_update_text=0x7f0b0093;
		public static int common_android_wear_update_text=0x7f0b00a0;
		public static int common_android_wear_update_title=0x7f0b009e;
		public static int common_google_play_services_api_unavailable_text=0x7f0b00ae;
		public static int common_google_play_services_enable_button=0x7f0b009c;
		public static int common_google_play_services_enable_text=0x7f0b009b;
		public static int common_google_play_services_enable_title=0x7f0b009a;
		public static int common_google_play_services_error_notification_requested_by_msg=0x7f0b0095;
		public static int common_google_play_services_install_button=0x7f0b0099;
		public static int common_google_play_services_install_text_phone=0x7f0b0097;
		public static int common_google_play_services_install_text_tablet=0x7f0b0098;
		public static int common_google_play_services_install_title=0x7f0b0096;
		public static int common_google_play_services_invalid_account_text=0x7f0b00a6;
		public static int common_google_play_services_invalid_account_title=0x7f0b00a5;
		public static int common_google_play_services_needs_enabling_title=0x7f0b0094;
		public static int common_google_play_services_network_error_text=0x7f0b00a4;
		public static int common_google_play_services_network_error_title=0x7f0b00a3;
		public static int common_google_play_services_notification_needs_update_title=0x7f0b0092;
		public static int common_google_play_services_notification_ticker=0x7f0b0091;
		public static int common_google_play_services_sign_in_failed_text=0x7f0b00b0;
		public static int common_google_play_services_sign_in_failed_title=0x7f0b00af;
		public static int common_google_play_services_unknown_issue=0x7f0b00a7;
		public static int common_google_play_services_unsupported_text=0x7f0b00a9;
		public static int common_google_play_services_unsupported_title=0x7f0b00a8;
		public static int common_google_play_services_update_button=0x7f0b00aa;
		public static int common_google_play_services_update_text=0x7f0b009f;
		public static int common_google_play_services_update_title=0x7f0b009d;
		public static int common_google_play_services_updating_text=0x7f0b00a2;
		public static int common_google_play_services_updating_title=0x7f0b00a1;
		public static int common_open_on_phone=0x7f0b00ad;
		public static int common_signin_button_text=0x7f0b00ab;
		public static int common_signin_button_text_long=0x7f0b00ac;
		public static int contents_contact=0x7f0b002a;
		public static int contents_email=0x7f0b002b;
		public static int contents_location=0x7f0b002c;
		public static int contents_phone=0x7f0b002d;
		public static int contents_sms=0x7f0b002e;
		public static int contents_text=0x7f0b002f;
		public static int create_calendar_message=0x7f0b008b;
		public static int create_calendar_title=0x7f0b008a;
		public static int decline=0x7f0b0089;
		public static int delete_menu=0x7f0b000f;
		public static int delete_menu_condensed=0x7f0b0010;
		public static int digit0=0x7f0b00e8;
		public static int digit1=0x7f0b00e5;
		public static int digit2=0x7f0b00e6;
		public static int digit3=0x7f0b00e7;
		public static int digit4=0x7f0b00e1;
		public static int digit5=0x7f0b00e2;
		public static int digit6=0x7f0b00e3;
		public static int digit7=0x7f0b00dc;
		public static int digit8=0x7f0b00dd;
		public static int digit9=0x7f0b00de;
		public static int dishDescription=0x7f0b00d8;
		public static int dishName=0x7f0b00d7;
		public static int dot=0x7f0b00e4;
		public static int eda_kg=0x7f0b00ce;
		public static int elv_item_deleted=0x7f0b00b4;
		public static int elv_n_items_deleted=0x7f0b00b5;
		public static int elv_undo=0x7f0b00b2;
		public static int elv_undo_all=0x7f0b00b3;
		public static int erase=0x7f0b00e9;
		public static int expand_all_condensed=0x7f0b0006;
		public static int expand_all_menu=0x7f0b0005;
		public static int expand_menu=0x7f0b000d;
		public static int expand_menu_condensed=0x7f0b000e;
		public static int fancy_menu_condensed=0x7f0b0004;
		public static int fancy_menu_name=0x7f0b0003;
		public static int field_cannot_be_empty=0x7f0b00ed;
		public static int field_must_be_numeric=0x7f0b00ee;
		public static int gcm_defaultSenderId=0x7f0b00f2;
		public static int hello_world=0x7f0b00d0;
		public static int history_clear_one_history_text=0x7f0b0031;
		public static int history_clear_text=0x7f0b0030;
		public static int history_email_title=0x7f0b0032;
		public static int history_empty=0x7f0b0033;
		public static int history_empty_detail=0x7f0b0034;
		public static int history_send=0x7f0b0035;
		public static int history_title=0x7f0b0036;
		public static int item_category_box_size_0=0x7f0b00f4;
		public static int item_category_box_size_1=0x7f0b00f5;
		public static int item_category_box_size_2=0x7f0b00f6;
		public static int item_selector_width=0x7f0b00f3;
		public static int leftParen=0x7f0b00df;
		public static int menu_encode_mecard=0x7f0b0037;
		public static int menu_encode_vcard=0x7f0b0038;
		public static int menu_help=0x7f0b0039;
		public static int menu_history=0x7f0b003a;
		public static int menu_settings=0x7f0b003b;
		public static int menu_share=0x7f0b003c;
		public static int minus=0x7f0b00da;
		public static int msg_bulk_mode_scanned=0x7f0b003d;
		public static int msg_camera_framework_bug=0x7f0b003e;
		public static int msg_default_format=0x7f0b003f;
		public static int msg_default_meta=0x7f0b0040;
		public static int msg_default_mms_subject=0x7f0b0041;
		public static int msg_default_status=0x7f0b0042;
		public static int msg_default_time=0x7f0b0043;
		public static int msg_default_type=0x7f0b0044;
		public static int msg_encode_contents_failed=0x7f0b0045;
		public static int msg_google_books=0x7f0b0046;
		public static int msg_google_product=0x7f0b0047;
		public static int msg_intent_failed=0x7f0b0048;
		public static int msg_redirect=0x7f0b0049;
		public static int msg_sbc_book_not_searchable=0x7f0b004a;
		public static int msg_sbc_failed=0x7f0b004b;
		public static int msg_sbc_no_page_returned=0x7f0b004c;
		public static int msg_sbc_page=0x7f0b004d;
		public static int msg_sbc_results=0x7f0b004e;
		public static int msg_sbc_searching_book=0x7f0b004f;
		public static int msg_sbc_snippet_unavailable=0x7f0b0050;
		public static int msg_share_explanation=0x7f0b0051;
		public static int msg_share_text=0x7f0b0052;
		public static int msg_sure=0x7f0b0053;
		public static int msg_unmount_usb=0x7f0b0054;
		public static int orders_in_cart=0x7f0b00eb;
		public static int plus=0x7f0b00d6;
		public static int preferences_actions_title=0x7f0b0055;
		public static int preferences_auto_focus_title=0x7f0b0056;
		public static int preferences_bulk_mode_summary=0x7f0b0057;
		public static int preferences_bulk_mode_title=0x7f0b0058;
		public static int preferences_copy_to_clipboard_title=0x7f0b0059;
		public static int preferences_custom_product_search_summary=0x7f0b005a;
		public static int preferences_custom_product_search_title=0x7f0b005b;
		public static int preferences_decode_1D_title=0x7f0b005c;
		public static int preferences_decode_Data_Matrix_title=0x7f0b005d;
		public static int preferences_decode_QR_title=0x7f0b005e;
		public static int preferences_device_bug_workarounds_title=0x7f0b005f;
		public static int preferences_disable_continuous_focus_summary=0x7f0b0060;
		public static int preferences_disable_continuous_focus_title=0x7f0b0061;
		public static int preferences_disable_exposure_title=0x7f0b0062;
		public static int preferences_front_light_auto=0x7f0b0065;
		public static int preferences_front_light_off=0x7f0b0066;
		public static int preferences_front_light_on=0x7f0b0067;
		public static int preferences_front_light_summary=0x7f0b0063;
		public static int preferences_front_light_title=0x7f0b0064;
		public static int preferences_general_title=0x7f0b0068;
		public static int preferences_invert_scan_summary=0x7f0b006a;
		public static int preferences_invert_scan_title=0x7f0b0069;
		public static int preferences_name=0x7f0b006b;
		public static int preferences_play_beep_title=0x7f0b006c;
		public static int preferences_remember_duplicates_summary=0x7f0b006d;
		public static int preferences_remember_duplicates_title=0x7f0b006e;
		public static int preferences_result_title=0x7f0b006f;
		public static int preferences_scanning_title=0x7f0b0070;
		public static int preferences_search_country=0x7f0b0071;
		public static int preferences_supplemental_summary=0x7f0b0074;
		public static int preferences_supplemental_title=0x7f0b0075;
		public static int preferences_try_bsplus=0x7f0b0072;
		public static int preferences_try_bsplus_summary=0x7f0b0073;
		public static int preferences_vibrate_title=0x7f0b0076;
		public static int price=0x7f0b00d9;
		public static int print_check=0x7f0b00ef;
		public static int result_address_book=0x7f0b0077;
		public static int result_calendar=0x7f0b0078;
		public static int result_email_address=0x7f0b0079;
		public static int result_geo=0x7f0b007a;
		public static int result_isbn=0x7f0b007b;
		public static int result_product=0x7f0b007c;
		public static int result_sms=0x7f0b007d;
		public static int result_tel=0x7f0b007e;
		public static int result_text=0x7f0b007f;
		public static int result_uri=0x7f0b0080;
		public static int result_wifi=0x7f0b0081;
		public static int rightParen=0x7f0b00e0;
		public static int sbc_name=0x7f0b0082;
		public static int simple_menu_condensed=0x7f0b0002;
		public static int simple_menu_name=0x7f0b0001;
		public static int splash_title=0x7f0b00cf;
		public static int status_bar_notification_info_overflow=0x7f0b00c7;
		public static int store_picture_message=0x7f0b0087;
		public static int store_picture_title=0x7f0b0086;
		public static int submit_order=0x7f0b00f0;
		public static int title_activity_cart=0x7f0b00c9;
		public static int title_activity_checkout=0x7f0b00ca;
		public static int title_activity_delivery=0x7f0b00cb;
		public static int title_activity_item=0x7f0b00c8;
		public static int title_activity_order_history=0x7f0b00cd;
		public static int title_activity_organization_list=0x7f0b00d5;
		public static int title_activity_select_address=0x7f0b00cc;
		public static int title_karaoke=0x7f0b00d2;
		public static int total_price=0x7f0b00ec;
		public static int version_name=0x7f0b00f1;
		public static int wallet_buy_button_place_holder=0x7f0b00b1;
		public static int wifi_changing_network=0x7f0b0083;
		public static int wifi_ssid_label=0x7f0b0084;
		public static int wifi_type_label=0x7f0b0085;
	}

	public static final class integer {
		public static int abc_config_activityDefaultDur=0x7f0d0002;
		public static int abc_config_activityShortDur=0x7f0d0001;
		public static int abc_max_action_buttons=0x7f0d0005;
		public static int cancel_button_image_alpha=0x7f0d0004;
		public static int google_play_services_version=0x7f0d0000;
		public static int status_bar_notification_info_maxnum=0x7f0d0003;
	}

	public static final class drawable {
		public static int abc_ab_share_pack_mtrl_alpha=0x7f020000;
		public static int abc_btn_borderless_material=0x7f020001;
		public static int abc_btn_check_material=0x7f020002;
		public static int abc_btn_check_to_on_mtrl_000=0x7f020003;
		public static int abc_btn_check_to_on_mtrl_015=0x7f020004;
		public static int abc_btn_default_mtrl_shape=0x7f020005;
		public static int abc_btn_radio_material=0x7f020006;
		public static int abc_btn_radio_to_on_mtrl_000=0x7f020007;
		public static int abc_btn_radio_to_on_mtrl_015=0x7f020008;
		public static int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
		public static int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
		public static int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
		public static int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
		public static int abc_cab_background_internal_bg=0x7f02000d;
		public static int abc_cab_background_top_material=0x7f02000e;
		public static int abc_cab_background_top_mtrl_alpha=0x7f02000f;
		public static int abc_dialog_material_background_dark=0x7f020010;
		public static int abc_dialog_material_background_light=0x7f020011;
		public static int abc_edit_text_material=0x7f020012;
		public static int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
		public static int abc_ic_clear_mtrl_alpha=0x7f020014;
		public static int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
		public static int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
		public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
		public static int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
		public static int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
		public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
		public static int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
		public static int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
		public static int abc_ic_search_api_mtrl_alpha=0x7f02001d;
		public static int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
		public static int abc_item_background_holo_dark=0x7f02001f;
		public static int abc_item_background_holo_light=0x7f020020;
		public static int abc_list_divider_mtrl_alpha=0x7f020021;
		public static int abc_list_focused_holo=0x7f020022;
		public static int abc_list_longpressed_holo=0x7f020023;
		public static int abc_list_pressed_holo_dark=0x7f020024;
		public static int abc_list_pressed_holo_light=0x7f020025;
		public static int abc_list_selector_background_transition_holo_dark=0x7f020026;
		public static int abc_list_selector_background_transition_holo_light=0x7f020027;
		public static int abc_list_selector_disabled_holo_dark=0x7f020028;
		public static int abc_list_selector_disabled_holo_light=0x7f020029;
		public static int abc_list_selector_holo_dark=0x7f02002a;
		public static int abc_list_selector_holo_light=0x7f02002b;
		public static int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
		public static int abc_popup_background_mtrl_mult=0x7f02002d;
		public static int abc_ratingbar_full_material=0x7f02002e;
		public static int abc_spinner_mtrl_am_alpha=0x7f02002f;
		public static int abc_spinner_textfield_background_material=0x7f020030;
		public static int abc_switch_thumb_material=0x7f020031;
		public static int abc_switch_track_mtrl_alpha=0x7f020032;
		public static int abc_tab_indicator_material=0x7f020033;
		public static int abc_tab_indicator_mtrl_alpha=0x7f020034;
		public static int abc_text_cursor_mtrl_alpha=0x7f020035;
		public static int abc_textfield_activated_mtrl_alpha=0x7f020036;
		public static int abc_textfield_default_mtrl_alpha=0x7f020037;
		public static int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
		public static int abc_textfield_search_default_mtrl_alpha=0x7f020039;
		public static int abc_textfield_search_material=0x7f02003a;
		public static int actionbar_button=0x7f02003b;
		public static int add=0x7f02003c;
		public static int arrow_right=0x7f02003d;
		public static int arrow_right_small=0x7f02003e;
		public static int artist=0x7f02003f;
		public static int back=0x7f020040;
		public static int background=0x7f020041;
		public static int backspace=0x7f020042;
		public static int badge_circle=0x7f020043;
		public static int badge_circle_product=0x7f020044;
		public static int bg_key=0x7f020045;
		public static int breadcrumb=0x7f020046;
		public static int breadcrumb_shape=0x7f020047;
		public static int btn_digit=0x7f020048;
		public static int btn_digit_minus=0x7f020049;
		public static int btn_function=0x7f02004a;
		public static int btn_keyboard_key_light_normal_holo=0x7f02004b;
		public static int btn_keyboard_key_light_pressed_holo=0x7f02004c;
		public static int btn_keyboard_key_light_red_holo=0x7f02004d;
		public static int btn_minus=0x7f02004e;
		public static int btn_plus=0x7f02004f;
		public static int btn_plus_small=0x7f020050;
		public static int btn_plus_small_unaligned=0x7f020051;
		public static int btn_plus_small_unaligned_orange=0x7f020052;
		public static int btn_plus_small_unaligned_red=0x7f020053;
		public static int btn_plus_small_unaligned_white=0x7f020054;
		public static int btn_plus_transparent=0x7f020055;
		public static int button_minus=0x7f020056;
		public static int button_minus_disabled=0x7f020057;
		public static int button_minus_enabled=0x7f020058;
		public static int button_minus_focused=0x7f020059;
		public static int button_minus_pressed=0x7f02005a;
		public static int cart=0x7f02005b;
		public static int cast_ic_notification_0=0x7f02005c;
		public static int cast_ic_notification_1=0x7f02005d;
		public static int cast_ic_notification_2=0x7f02005e;
		public static int cast_ic_notification_connecting=0x7f02005f;
		public static int cast_ic_notification_on=0x7f020060;
		public static int check_green=0x7f020061;
		public static int check_white=0x7f020062;
		public static int circle=0x7f020063;
		public static int circle_orange=0x7f020064;
		public static int collapsed=0x7f020065;
		public static int common_full_open_on_phone=0x7f020066;
		public static int common_ic_googleplayservices=0x7f020067;
		public static int common_signin_btn_icon_dark=0x7f020068;
		public static int common_signin_btn_icon_disabled_dark=0x7f020069;
		public static int common_signin_btn_icon_disabled_focus_dark=0x7f02006a;
		public static int common_signin_btn_icon_disabled_focus_light=0x7f02006b;
		public static int common_signin_btn_icon_disabled_light=0x7f02006c;
		public static int common_signin_btn_icon_focus_dark=0x7f02006d;
		public static int common_signin_btn_icon_focus_light=0x7f02006e;
		public static int common_signin_btn_icon_light=0x7f02006f;
		public static int common_signin_btn_icon_normal_dark=0x7f020070;
		public static int common_signin_btn_icon_normal_light=0x7f020071;
		public static int common_signin_btn_icon_pressed_dark=0x7f020072;
		public static int common_signin_btn_icon_pressed_light=0x7f020073;
		public static int common_signin_btn_text_dark=0x7f020074;
		public static int common_signin_btn_text_disabled_dark=0x7f020075;
		public static int common_signin_btn_text_disabled_focus_dark=0x7f020076;
		public static int common_signin_btn_text_disabled_focus_light=0x7f020077;
		public static int common_signin_btn_text_disabled_light=0x7f020078;
		public static int common_signin_btn_text_focus_dark=0x7f020079;
		public static int common_signin_btn_text_focus_light=0x7f02007a;
		public static int common_signin_btn_text_light=0x7f02007b;
		public static int common_signin_btn_text_normal_dark=0x7f02007c;
		public static int common_signin_btn_text_normal_light=0x7f02007d;
		public static int common_signin_btn_text_pressed_dark=0x7f02007e;
		public static int common_signin_btn_text_pressed_light=0x7f02007f;
		public static int darker_panel=0x7f020080;
		public static int default_no_image=0x7f020081;
		public static int delivery=0x7f020082;
		public static int delivery_disabled=0x7f020083;
		public static int divider=0x7f020084;
		public static int dotted=0x7f020085;
		public static int down_arrow=0x7f020086;
		public static int edit_text_bg=0x7f020087;
		public static int elv_ic_action_undo=0x7f020088;
		public static int elv_popup_bg=0x7f020089;
		public static int elv_toast_frame=0x7f02008a;
		public static int elv_undo_btn_bg=0x7f02008b;
		public static int elv_undo_btn_bg_focused=0x7f02008c;
		public static int elv_undo_btn_bg_pressed=0x7f02008d;
		public static int expanded=0x7f02008e;
		public static int fav=0x7f02008f;
		public static int fav_empty_red=0x7f020090;
		public static int fav_empty_white=0x7f020091;
		public static int filter=0x7f020092;
		public static int filter_menu=0x7f020093;
		public static int flow_cart=0x7f020094;
		public static int gradient_meal=0x7f020095;
		public static int home_banner=0x7f020096;
		public static int home_barcode=0x7f020097;
		public static int home_cuisine=0x7f020098;
		public static int home_fav_meal=0x7f020099;
		public static int home_fav_places=0x7f02009a;
		public static int home_karaoke=0x7f02009b;
		public static int home_places=0x7f02009c;
		public static int home_popular=0x7f02009d;
		public static int home_promo=0x7f02009e;
		public static int ic_bell=0x7f02009f;
		public static int ic_eda=0x7f0200a0;
		public static int ic_launcher=0x7f0200a1;
		public static int ic_launcher_waiter=0x7f0200a2;
		public static int ic_plusone_medium_off_client=0x7f0200a3;
		public static int ic_plusone_small_off_client=0x7f0200a4;
		public static int ic_plusone_standard_off_client=0x7f0200a5;
		public static int ic_plusone_tall_off_client=0x7f0200a6;
		public static int ic_refresh=0x7f0200a7;
		public static int ic_sync=0x7f0200a8;
		public static int icon=0x7f0200a9;
		public static int item=0x7f0200aa;
		public static int item_background_holo_dark=0x7f0200ab;
		public static int item_background_holo_light=0x7f0200ac;
		public static int item_highlited_light_green=0x7f0200ad;
		public static int item_highlited_light_orange=0x7f0200ae;
		public static int item_highlited_orange=0x7f0200af;
		public static int item_shape=0x7f0200b0;
		public static int item_shape_light_orange=0x7f0200b1;
		public static int item_shape_orange=0x7f0200b2;
		public static int item_shape_parent_category=0x7f0200b3;
		public static int jbadge=0x7f0200b4;
		public static int jbutton=0x7f0200b5;
		public static int jbutton_red=0x7f0200b6;
		public static int jbutton_red_shape=0x7f0200b7;
		public static int jbutton_red_shape_pressed=0x7f0200b8;
		public static int jbutton_shape=0x7f0200b9;
		public static int jbutton_shape_pressed=0x7f0200ba;
		public static int jedit_text=0x7f0200bb;
		public static int jrounded_orange_panel=0x7f0200bc;
		public static int launcher_icon=0x7f0200bd;
		public static int list_end=0x7f0200be;
		public static int list_end_drawable=0x7f0200bf;
		public static int list_end_gradient=0x7f0200c0;
		public static int list_focused_holo=0x7f0200c1;
		public static int list_full=0x7f0200c2;
		public static int list_longpressed_holo=0x7f0200c3;
		public static int list_pressed_holo_dark=0x7f0200c4;
		public static int list_pressed_holo_light=0x7f0200c5;
		public static int list_selector_background=0x7f0200c6;
		public static int list_selector_background_disabled=0x7f0200c7;
		public static int list_selector_background_focus=0x7f0200c8;
		public static int list_selector_background_longpress=0x7f0200c9;
		public static int list_selector_background_pressed=0x7f0200ca;
		public static int list_selector_background_transition=0x7f0200cb;
		public static int list_selector_background_transition_holo_dark=0x7f0200cc;
		public static int list_selector_background_transition_holo_light=0x7f0200cd;
		public static int list_selector_disabled_holo_dark=0x7f0200ce;
		public static int list_selector_disabled_holo_light=0x7f0200cf;
		public static int loading=0x7f0200d0;
		public static int location=0x7f0200d1;
		public static int melody=0x7f0200d2;
		public static int mic=0x7f0200d3;
		public static int minus=0x7f0200d4;
		public static int nav_down=0x7f0200d5;
		public static int navbar_back=0x7f0200d6;
		public static int navbar_button_selector=0x7f0200d7;
		public static int noimage=0x7f0200d8;
		public static int notification_template_icon_bg=0x7f0200fd;
		public static int np_numberpicker_selection_divider=0x7f0200d9;
		public static int pergament=0x7f0200da;
		public static int pickup=0x7f0200db;
		public static int pickup_disbled=0x7f0200dc;
		public static int plus_image=0x7f0200dd;
		public static int popup_background=0x7f0200de;
		public static int popup_bg=0x7f0200df;
		public static int powered_by_google_dark=0x7f0200e0;
		public static int powered_by_google_light=0x7f0200e1;
		public static int radio_buton_check=0x7f0200e2;
		public static int rating_list=0x7f0200e3;
		public static int rating_star=0x7f0200e4;
		public static int rating_star_empty=0x7f0200e5;
		public static int rectangle=0x7f0200e6;
		public static int rest_menu_fav=0x7f0200e7;
		public static int rest_menu_item=0x7f0200e8;
		public static int rest_menu_popular=0x7f0200e9;
		public static int rounded_orange_panel=0x7f0200ea;
		public static int rounded_orange_panel_pressed=0x7f0200eb;
		public static int rounded_panel=0x7f0200ec;
		public static int shadow=0x7f0200ed;
		public static int shadow_gradient=0x7f0200ee;
		public static int share_via_barcode=0x7f0200ef;
		public static int sticker=0x7f0200f0;
		public static int tab_bg_active=0x7f0200f1;
		public static int tab_bg_selected=0x7f0200f2;
		public static int tab_bg_selector=0x7f0200f3;
		public static int tab_bg_unselected=0x7f0200f4;
		public static int tab_line_selector=0x7f0200f5;
		public static int tab_selector=0x7f0200f6;
		public static int tab_text_selector=0x7f0200f7;
		public static int tab_vertical_line_selector=0x7f0200f8;
		public static int to_main=0x7f0200f9;
		public static int tooth=0x7f0200fa;
		public static int track=0x7f0200fb;
		public static int up_arrow=0x7f0200fc;
	}

	public static final class dimen {
		public static int cardview_compat_inset_shadow=0x7f080002;
		public static int cardview_default_elevation=0x7f080001;
		public static int cardview_default_radius=0x7f080000;
		public static int abc_action_bar_content_inset_material=0x7f080030;
		public static int abc_action_bar_default_height_material=0x7f08002e;
		public static int abc_action_bar_default_padding_material=0x7f08002f;
		public static int abc_action_bar_icon_vertical_padding_material=0x7f080033;
		public static int abc_action_bar_navigation_padding_start_material=0x7f080031;
		public static int abc_action_bar_overflow_padding_end_material=0x7f080032;
		public static int abc_action_bar_overflow_padding_start_material=0x7f080037;
		public static int abc_action_bar_progress_bar_size=0x7f08000d;
		public static int abc_action_bar_stacked_max_height=0x7f08000c;
		public static int abc_action_bar_stacked_tab_max_width=0x7f08000b;
		public static int abc_action_bar_subtitle_bottom_margin_material=0x7f080035;
		public static int abc_action_bar_subtitle_top_margin_material=0x7f080034;
		public static int abc_action_button_min_height_material=0x7f08003a;
		public static int abc_action_button_min_width_material=0x7f080039;
		public static int abc_action_button_min_width_overflow_material=0x7f080038;
		public static int abc_alert_dialog_button_bar_height=0x7f080025;
		public static int abc_button_inset_horizontal_material=0x7f080019;
		public static int abc_button_inset_vertical_material=0x7f080018;
		public static int abc_button_padding_horizontal_material=0x7f08001b;
		public static int abc_button_padding_vertical_material=0x7f08001a;
		public static int abc_config_prefDialogWidth=0x7f08000a;
		public static int abc_control_corner_material=0x7f08001e;
		public static int abc_control_inset_material=0x7f08001c;
		public static int abc_control_padding_material=0x7f08001d;
		public static int abc_dialog_list_padding_vertical_material=0x7f080026;
		public static int abc_dialog_min_width_major=0x7f080027;
		public static int abc_dialog_min_width_minor=0x7f080028;
		public static int abc_dialog_padding_material=0x7f080023;
		public static int abc_dialog_padding_top_material=0x7f080024;
		public static int abc_disabled_alpha_material_dark=0x7f08004c;
		public static int abc_disabled_alpha_material_light=0x7f08004b;
		public static int abc_dropdownitem_icon_width=0x7f080013;
		public static int abc_dropdownitem_text_padding_left=0x7f080011;
		public static int abc_dropdownitem_text_padding_right=0x7f080012;
		public static int abc_edit_text_inset_bottom_material=0x7f080021;
		public static int abc_edit_text_inset_horizontal_material=0x7f08001f;
		public static int abc_edit_text_inset_top_material=0x7f080020;
		public static int abc_floating_window_z=0x7f08004a;
		public static int abc_list_item_padding_horizontal_material=0x7f080036;
		public static int abc_panel_menu_list_width=0x7f08000e;
		public static int abc_search_view_preferred_width=0x7f080010;
		public static int abc_search_view_text_min_width=0x7f08000f;
		public static int abc_switch_padding=0x7f080022;
		public static int abc_text_size_body_1_material=0x7f080044;
		public static int abc_text_size_body_2_material=0x7f080043;
		public static int abc_text_size_button_material=0x7f080046;
		public static int abc_text_size_caption_material=0x7f080045;
		public static int abc_text_size_display_1_material=0x7f08003e;
		public static int abc_text_size_display_2_material=0x7f08003d;
		public static int abc_text_size_display_3_material=0x7f08003c;
		public static int abc_text_size_display_4_material=0x7f08003b;
		public static int abc_text_size_headline_material=0x7f08003f;
		public static int abc_text_size_large_material=0x7f080047;
		public static int abc_text_size_medium_material=0x7f080048;
		public static int abc_text_size_menu_material=0x7f080042;
		public static int abc_text_size_small_material=0x7f080049;
		public static int abc_text_size_subhead_material=0x7f080041;
		public static int abc_text_size_subtitle_material_toolbar=0x7f08002d;
		public static int abc_text_size_title_material=0x7f080040;
		public static int abc_text_size_title_material_toolbar=0x7f08002c;
		public static int activity_horizontal_margin=0x7f08004d;
		public static int activity_vertical_margin=0x7f08004e;
		public static int btn_clear_text_size=0x7f080076;
		public static int btn_digit_text_size=0x7f080073;
		public static int btn_function_text_size=0x7f080075;
		public static int btn_operation_text_size=0x7f080074;
		public static int dialog_fixed_height_major=0x7f080016;
		public static int dialog_fixed_height_minor=0x7f080017;
		public static int dialog_fixed_width_major=0x7f080014;
		public static int dialog_fixed_width_minor=0x7f080015;
		public static int disabled_alpha_material_dark=0x7f080009;
		public static int disabled_alpha_material_light=0x7f080008;
		public static int display_text_size=0x7f080077;
		public static int edit_text_height=0x7f080067;
		public static int edit_text_width=0x7f080068;
		public static int elv_touch_slop=0x7f080007;
		public static int elv_undo_bottom_offset=0x7f080006;
		public static int half_padding=0x7f080005;
		public static int image_button_size=0x7f08005c;
		public static int item_category_height=0x7f080069;
		public static int item_category_height_0=0x7f08006a;
		public static int item_category_height_1=0x7f08006b;
		public static int item_category_height_2=0x7f08006c;
		public static int item_header_text_size=0x7f080058;
		public static int item_touch_helper_max_drag_scroll_per_frame=0x7f080003;
		public static int list_padding=0x7f080052;
		public static int main_font_size=0x7f08005a;
		public static int main_icon_size=0x7f08005b;
		public static int main_text_view_height=0x7f080065;
		public static int notification_large_icon_height=0x7f08002a;
		public static int notification_large_icon_width=0x7f080029;
		public static int notification_subtext_size=0x7f08002b;
		public static int order_list_text_size_0=0x7f08006d;
		public static int order_list_text_size_1=0x7f08006e;
		public static int order_list_text_size_2=0x7f08006f;
		public static int organization_icon_border_size=0x7f080063;
		public static int organization_icon_size=0x7f080062;
		public static int product_icon_border_size=0x7f08005f;
		public static int product_icon_size=0x7f08005e;
		public static int product_image_height=0x7f080064;
		public static int quantity_panel_maximized_width=0x7f080061;
		public static int quantity_panel_minimized_width=0x7f080060;
		public static int selector_img_size=0x7f080059;
		public static int selector_item_height=0x7f080056;
		public static int selector_layout_margin=0x7f080057;
		public static int selector_text_width=0x7f080054;
		public static int selector_text_width_half_screen=0x7f080055;
		public static int shadow_width=0x7f080053;
		public static int slidingmenu_offset=0x7f080051;
		public static int splash_image_size=0x7f08005d;
		public static int splash_title_head_size=0x7f08004f;
		public static int splash_title_size=0x7f080050;
		public static int standard_padding=0x7f080004;
		public static int text_size_category_name_0=0x7f080070;
		public static int text_size_category_name_1=0x7f080071;
		public static int text_size_category_name_2=0x7f080072;
		public static int tooth_height=0x7f080066;
	}

	public static final class array {
		public static int country_codes = 0x7f090000;
		public static int preferences_front_light_options = 0x7f090002;
		public static int preferences_front_light_values = 0x7f090001;
		public static int actions = 0x7f090003;
	}

	public static final class bool {
		public static int abc_action_bar_embed_tabs = 0x7f0a0000;
		public static int abc_action_bar_embed_tabs_pre_jb = 0x7f0a0001;
		public static int abc_action_bar_expanded_action_views_exclusive = 0x7f0a0002;
		public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0a0003;
		public static int abc_config_allowActionMenuItemTextWithIcon = 0x7f0a0004;
		public static int abc_config_actionMenuItemAllCaps = 0x7f0a0005;
		public static int abc_config_closeDialogWhenTouchOutside = 0x7f0a0006;
	}

	public static final class anim {
		public static int abc_fade_in = 0x7f040000;
		public static int abc_fade_out = 0x7f040001;
		public static int abc_grow_fade_in_from_bottom = 0x7f040002;
		public static int abc_popup_enter = 0x7f040003;
		public static int abc_popup_exit = 0x7f040004;
		public static int abc_shrink_fade_out_from_bottom = 0x7f040005;
		public static int abc_slide_in_bottom = 0x7f040006;
		public static int abc_slide_in_top = 0x7f040007;
		public static int abc_slide_out_bottom = 0x7f040008;
		public static int abc_slide_out_top = 0x7f040009;
		public static int bounce = 0x7f04000a;
		public static int bounce_repeat = 0x7f04000b;
		public static int elv_popup_hide = 0x7f04000c;
		public static int elv_popup_show = 0x7f04000d;
		public static int enter_from_left = 0x7f04000e;
		public static int enter_from_right = 0x7f04000f;
		public static int lazy_menu_in = 0x7f040010;
		public static int lazy_menu_out = 0x7f040011;
		public static int leave_to_left = 0x7f040012;
		public static int leave_to_right = 0x7f040013;
		public static int slow_fade_in = 0x7f040014;
		public static int tab_bounce = 0x7f040015;
	}

	public static final class attr {
		public static int actionBarDivider = 0x7f01007b;
		public static int actionBarItemBackground = 0x7f01007c;
		public static int actionBarPopupTheme = 0x7f010075;
		public static int actionBarSize = 0x7f01007a;
		public static int actionBarSplitStyle = 0x7f010077;
		public static int actionBarStyle = 0x7f010076;
		public static int actionBarTabBarStyle = 0x7f010071;
		public static int actionBarTabStyle = 0x7f010070;
		public static int actionBarTabTextStyle = 0x7f010072;
		public static int actionBarTheme = 0x7f010078;
		public static int actionBarWidgetTheme = 0x7f010079;
		public static int actionButtonStyle = 0x7f010095;
		public static int actionDropDownStyle = 0x7f010091;
		public static int actionLayout = 0x7f0100ef;
		public static int actionMenuTextAppearance = 0x7f01007d;
		public static int actionMenuTextColor = 0x7f01007e;
		public static int actionModeBackground = 0x7f010081;
		public static int actionModeCloseButtonStyle = 0x7f010080;
		public static int actionModeCloseDrawable = 0x7f010083;
		public static int actionModeCopyDrawable = 0x7f010085;
		public static int actionModeCutDrawable = 0x7f010084;
		public static int actionModeFindDrawable = 0x7f010089;
		public static int actionModePasteDrawable = 0x7f010086;
		public static int actionModePopupWindowStyle = 0x7f01008b;
		public static int actionModeSelectAllDrawable = 0x7f010087;
		public static int actionModeShareDrawable = 0x7f010088;
		public static int actionModeSplitBackground = 0x7f010082;
		public static int actionModeStyle = 0x7f01007f;
		public static int actionModeWebSearchDrawable = 0x7f01008a;
		public static int actionOverflowButtonStyle = 0x7f010073;
		public static int actionOverflowMenuStyle = 0x7f010074;
		public static int actionProviderClass = 0x7f0100f1;
		public static int actionViewClass = 0x7f0100f0;
		public static int activityChooserViewStyle = 0x7f01009d;
		public static int adSize = 0x7f010032;
		public static int adSizes = 0x7f010033;
		public static int adUnitId = 0x7f010034;
		public static int alertDialogButtonGroupStyle = 0x7f0100be;
		public static int alertDialogCenterButtons = 0x7f0100bf;
		public static int alertDialogStyle = 0x7f0100bd;
		public static int alertDialogTheme = 0x7f0100c0;
		public static int appTheme = 0x7f010048;
		public static int autoCompleteTextViewStyle = 0x7f0100c5;
		public static int background = 0x7f0100d7;
		public static int backgroundSplit = 0x7f0100d9;
		public static int backgroundStacked = 0x7f0100d8;
		public static int backgroundTint = 0x7f0100eb;
		public static int backgroundTintMode = 0x7f0100ec;
		public static int barSize = 0x7f01011d;
		public static int behindOffset = 0x7f010027;
		public static int behindScrollScale = 0x7f010029;
		public static int behindWidth = 0x7f010028;
		public static int borderlessButtonStyle = 0x7f01009a;
		public static int bs_color = 0x7f01012c;
		public static int buttonBarButtonStyle = 0x7f010097;
		public static int buttonBarNegativeButtonStyle = 0x7f0100c3;
		public static int buttonBarNeutralButtonStyle = 0x7f0100c4;
		public static int buttonBarPositiveButtonStyle = 0x7f0100c2;
		public static int buttonBarStyle = 0x7f010096;
		public static int buttonPanelSideLayout = 0x7f010127;
		public static int buttonStyle = 0x7f0100c6;
		public static int buttonStyleSmall = 0x7f0100c7;
		public static int buyButtonAppearance = 0x7f01004f;
		public static int buyButtonHeight = 0x7f01004c;
		public static int buyButtonText = 0x7f01004e;
		public static int buyButtonWidth = 0x7f01004d;
		public static int cameraBearing = 0x7f010039;
		public static int cameraTargetLat = 0x7f01003a;
		public static int cameraTargetLng = 0x7f01003b;
		public static int cameraTilt = 0x7f01003c;
		public static int cameraZoom = 0x7f01003d;
		public static int cardBackgroundColor = 0x7f01000d;
		public static int cardCornerRadius = 0x7f01000e;
		public static int cardElevation = 0x7f01000f;
		public static int cardMaxElevation = 0x7f010010;
		public static int cardPreventCornerOverlap = 0x7f010012;
		public static int cardUseCompatPadding = 0x7f010011;
		public static int checkboxStyle = 0x7f0100c8;
		public static int checked = 0x7f01012e;
		public static int checkedTextViewStyle = 0x7f0100c9;
		public static int circleCrop = 0x7f010037;
		public static int circularImageViewDefault = 0x7f01000c;
		public static int civ_border = 0x7f010000;
		public static int civ_borderColor = 0x7f010001;
		public static int civ_borderWidth = 0x7f010002;
		public static int civ_selector = 0x7f010003;
		public static int civ_selectorColor = 0x7f010004;
		public static int civ_selectorStrokeColor = 0x7f010005;
		public static int civ_selectorStrokeWidth = 0x7f010006;
		public static int civ_shadow = 0x7f010007;
		public static int civ_shadowColor = 0x7f01000b;
		public static int civ_shadowDx = 0x7f010009;
		public static int civ_shadowDy = 0x7f01000a;
		public static int civ_shadowRadius = 0x7f010008;
		public static int closeIcon = 0x7f0100fa;
		public static int closeItemLayout = 0x7f0100e7;
		public static int collapseContentDescription = 0x7f010112;
		public static int collapseIcon = 0x7f010111;
		public static int collapsible = 0x7f01001c;
		public static int color = 0x7f010117;
		public static int colorAccent = 0x7f0100b7;
		public static int colorButtonNormal = 0x7f0100bb;
		public static int colorControlActivated = 0x7f0100b9;
		public static int colorControlHighlight = 0x7f0100ba;
		public static int colorControlNormal = 0x7f0100b8;
		public static int colorPrimary = 0x7f0100b5;
		public static int colorPrimaryDark = 0x7f0100b6;
		public static int colorSwitchThumbNormal = 0x7f0100bc;
		public static int commitIcon = 0x7f0100ff;
		public static int contentInsetEnd = 0x7f0100e2;
		public static int contentInsetLeft = 0x7f0100e3;
		public static int contentInsetRight = 0x7f0100e4;
		public static int contentInsetStart = 0x7f0100e1;
		public static int contentPadding = 0x7f010013;
		public static int contentPaddingBottom = 0x7f010017;
		public static int contentPaddingLeft = 0x7f010014;
		public static int contentPaddingRight = 0x7f010015;
		public static int contentPaddingTop = 0x7f010016;
		public static int customNavigationLayout = 0x7f0100da;
		public static int defaultQueryHint = 0x7f0100f9;
		public static int dialogPreferredPadding = 0x7f01008f;
		public static int dialogTheme = 0x7f01008e;
		public static int disableChildrenWhenDisabled = 0x7f0100f5;
		public static int displayOptions = 0x7f0100d0;
		public static int divider = 0x7f0100d6;
		public static int dividerHorizontal = 0x7f01009c;
		public static int dividerPadding = 0x7f010108;
		public static int dividerVertical = 0x7f01009b;
		public static int drawableSize = 0x7f010119;
		public static int drawerArrowStyle = 0x7f01011f;
		public static int dropDownListViewStyle = 0x7f0100ad;
		public static int dropdownListPreferredItemHeight = 0x7f010092;
		public static int editTextBackground = 0x7f0100a3;
		public static int editTextColor = 0x7f0100a2;
		public static int editTextStyle = 0x7f0100ca;
		public static int elevation = 0x7f0100e5;
		public static int endDate = 0x7f010132;
		public static int environment = 0x7f010049;
		public static int expandActivityOverflowButtonDrawable = 0x7f010104;
		public static int fadeDegree = 0x7f01002f;
		public static int fadeEnabled = 0x7f01002e;
		public static int fontName = 0x7f010133;
		public static int fragmentMode = 0x7f01004b;
		public static int fragmentStyle = 0x7f01004a;
		public static int gapBetweenBars = 0x7f01011a;
		public static int goIcon = 0x7f0100fb;
		public static int handle_trackball_press = 0x7f010020;
		public static int height = 0x7f010064;
		public static int hideOnContentScroll = 0x7f0100e0;
		public static int homeAsUpIndicator = 0x7f010094;
		public static int homeLayout = 0x7f0100db;
		public static int icon = 0x7f0100d4;
		public static int iconifiedByDefault = 0x7f0100f7;
		public static int imageAspectRatio = 0x7f010036;
		public static int imageAspectRatioAdjust = 0x7f010035;
		public static int indent_width = 0x7f01001f;
		public static int indeterminateProgressStyle = 0x7f0100dd;
		public static int indicator_background = 0x7f010022;
		public static int indicator_gravity = 0x7f010021;
		public static int initialActivityCount = 0x7f010103;
		public static int internalLayout = 0x7f010061;
		public static int internalMaxHeight = 0x7f01005e;
		public static int internalMaxWidth = 0x7f010060;
		public static int internalMinHeight = 0x7f01005d;
		public static int internalMinWidth = 0x7f01005f;
		public static int isLightTheme = 0x7f010065;
		public static int is_caption = 0x7f010134;
		public static int is_hint = 0x7f010136;
		public static int is_text = 0x7f010135;
		public static int is_title = 0x7f010137;
		public static int isk_caption = 0x7f010139;
		public static int isk_hint = 0x7f01013b;
		public static int isk_max_value = 0x7f010138;
		public static int isk_text = 0x7f01013a;
		public static int isk_title = 0x7f01013c;
		public static int itemPadding = 0x7f0100df;
		public static int layout = 0x7f0100f6;
		public static int layoutManager = 0x7f010018;
		public static int listChoiceBackgroundIndicator = 0x7f0100b4;
		public static int listDividerAlertDialog = 0x7f010090;
		public static int listItemLayout = 0x7f01012b;
		public static int listLayout = 0x7f010128;
		public static int listPopupWindowStyle = 0x7f0100ae;
		public static int listPreferredItemHeight = 0x7f0100a8;
		public static int listPreferredItemHeightLarge = 0x7f0100aa;
		public static int listPreferredItemHeightSmall = 0x7f0100a9;
		public static int listPreferredItemPaddingLeft = 0x7f0100ab;
		public static int listPreferredItemPaddingRight = 0x7f0100ac;
		public static int liteMode = 0x7f01003e;
		public static int logo = 0x7f0100d5;
		public static int mapType = 0x7f010038;
		public static int maskedWalletDetailsBackground = 0x7f010052;
		public static int maskedWalletDetailsButtonBackground = 0x7f010054;
		public static int maskedWalletDetailsButtonTextAppearance = 0x7f010053;
		public static int maskedWalletDetailsHeaderTextAppearance = 0x7f010051;
		public static int maskedWalletDetailsLogoImageType = 0x7f010056;
		public static int maskedWalletDetailsLogoTextColor = 0x7f010055;
		public static int maskedWalletDetailsTextAppearance = 0x7f010050;
		public static int maxButtonHeight = 0x7f010110;
		public static int measureWithLargestChild = 0x7f010106;
		public static int middleBarArrowSize = 0x7f01011c;
		public static int mode = 0x7f010024;
		public static int multiChoiceItemLayout = 0x7f010129;
		public static int navigationContentDescription = 0x7f010114;
		public static int navigationIcon = 0x7f010113;
		public static int navigationMode = 0x7f0100cf;
		public static int numberPickerStyle = 0x7f010058;
		public static int overlapAnchor = 0x7f010116;
		public static int paddingEnd = 0x7f0100e9;
		public static int paddingStart = 0x7f0100e8;
		public static int panelBackground = 0x7f0100b1;
		public static int panelMenuListTheme = 0x7f0100b3;
		public static int panelMenuListWidth = 0x7f0100b2;
		public static int popupMenuStyle = 0x7f0100a0;
		public static int popupPromptView = 0x7f0100f4;
		public static int popupTheme = 0x7f0100e6;
		public static int popupWindowStyle = 0x7f0100a1;
		public static int preserveIconSpacing = 0x7f0100ed;
		public static int progressBarPadding = 0x7f0100de;
		public static int progressBarStyle = 0x7f0100dc;
		public static int prompt = 0x7f0100f2;
		public static int queryBackground = 0x7f010101;
		public static int queryHint = 0x7f0100f8;
		public static int radioButtonStyle = 0x7f0100cb;
		public static int ratingBarStyle = 0x7f0100cc;
		public static int reverseLayout = 0x7f01001a;
		public static int row_background = 0x7f010023;
		public static int searchHintIcon = 0x7f0100fd;
		public static int searchIcon = 0x7f0100fc;
		public static int searchViewStyle = 0x7f0100a7;
		public static int selectableItemBackground = 0x7f010098;
		public static int selectableItemBackgroundBorderless = 0x7f010099;
		public static int selectionDivider = 0x7f01005a;
		public static int selectionDividerHeight = 0x7f01005b;
		public static int selectionDividersDistance = 0x7f01005c;
		public static int selectorDrawable = 0x7f010031;
		public static int selectorEnabled = 0x7f010030;
		public static int shadowDrawable = 0x7f01002c;
		public static int shadowWidth = 0x7f01002d;
		public static int showAsAction = 0x7f0100ee;
		public static int showDividers = 0x7f010107;
		public static int showText = 0x7f010126;
		public static int singleChoiceItemLayout = 0x7f01012a;
		public static int solidColor = 0x7f010059;
		public static int spanCount = 0x7f010019;
		public static int spinBars = 0x7f010118;
		public static int spinnerDropDownItemStyle = 0x7f010093;
		public static int spinnerMode = 0x7f0100f3;
		public static int spinnerStyle = 0x7f0100cd;
		public static int splitTrack = 0x7f010125;
		public static int src = 0x7f01012f;
		public static int src_collapsed = 0x7f01001e;
		public static int src_expanded = 0x7f01001d;
		public static int src_unchecked = 0x7f010130;
		public static int stackFromEnd = 0x7f01001b;
		public static int startDate = 0x7f010131;
		public static int state_above_anchor = 0x7f010115;
		public static int submitBackground = 0x7f010102;
		public static int subtitle = 0x7f0100d1;
		public static int subtitleTextAppearance = 0x7f01010a;
		public static int subtitleTextStyle = 0x7f0100d3;
		public static int suggestionRowLayout = 0x7f010100;
		public static int switchMinWidth = 0x7f010123;
		public static int switchPadding = 0x7f010124;
		public static int switchStyle = 0x7f0100ce;
		public static int switchTextAppearance = 0x7f010122;
		public static int text = 0x7f01012d;
		public static int textAllCaps = 0x7f010105;
		public static int textAppearanceLargePopupMenu = 0x7f01008c;
		public static int textAppearanceListItem = 0x7f0100af;
		public static int textAppearanceListItemSmall = 0x7f0100b0;
		public static int textAppearanceSearchResultSubtitle = 0x7f0100a5;
		public static int textAppearanceSearchResultTitle = 0x7f0100a4;
		public static int textAppearanceSmallPopupMenu = 0x7f01008d;
		public static int textColorAlertDialogListItem = 0x7f0100c1;
		public static int textColorSearchUrl = 0x7f0100a6;
		public static int theme = 0x7f0100ea;
		public static int thickness = 0x7f01011e;
		public static int thumbTextPadding = 0x7f010121;
		public static int title = 0x7f010063;
		public static int titleMarginBottom = 0x7f01010f;
		public static int titleMarginEnd = 0x7f01010d;
		public static int titleMarginStart = 0x7f01010c;
		public static int titleMarginTop = 0x7f01010e;
		public static int titleMargins = 0x7f01010b;
		public static int titleTextAppearance = 0x7f010109;
		public static int titleTextStyle = 0x7f0100d2;
		public static int toolbarNavigationButtonStyle = 0x7f01009f;
		public static int toolbarStyle = 0x7f01009e;
		public static int topBottomBarArrowSize = 0x7f01011b;
		public static int touchModeAbove = 0x7f01002a;
		public static int touchModeBehind = 0x7f01002b;
		public static int track = 0x7f010120;
		public static int uiCompass = 0x7f01003f;
		public static int uiMapToolbar = 0x7f010047;
		public static int uiRotateGestures = 0x7f010040;
		public static int uiScrollGestures = 0x7f010041;
		public static int uiTiltGestures = 0x7f010042;
		public static int uiZoomControls = 0x7f010043;
		public static int uiZoomGestures = 0x7f010044;
		public static int useViewLifecycle = 0x7f010045;
		public static int viewAbove = 0x7f010025;
		public static int viewBehind = 0x7f010026;
		public static int virtualButtonPressedDrawable = 0x7f010062;
		public static int voiceIcon = 0x7f0100fe;
		public static int windowActionBar = 0x7f010066;
		public static int windowActionBarOverlay = 0x7f010068;
		public static int windowActionModeOverlay = 0x7f010069;
		public static int windowFixedHeightMajor = 0x7f01006d;
		public static int windowFixedHeightMinor = 0x7f01006b;
		public static int windowFixedWidthMajor = 0x7f01006a;
		public static int windowFixedWidthMinor = 0x7f01006c;
		public static int windowMinWidthMajor = 0x7f01006e;
		public static int windowMinWidthMinor = 0x7f01006f;
		public static int windowNoTitle = 0x7f010067;
		public static int windowTransitionStyle = 0x7f010057;
		public static int zOrderOnTop = 0x7f010046;
	}
}
