package za.co.immedia.pinnedheaderlistview;

// Nested resource classes for styleable attribute indexes and arrays, xml resource ids,
// and style resource ids.
public final class R {
	public static final class styleable {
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
	}
}
