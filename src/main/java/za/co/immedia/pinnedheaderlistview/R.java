package za.co.immedia.pinnedheaderlistview;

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
	}
}
