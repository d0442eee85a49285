/*
 * Defines fixed int identifiers for named style and theme entries; each is a compile-time constant
 * inlined into its callers, so edits here need those callers recompiled.
 */
package c.e;

public final class style {
    /**
     * Ordering follows ASCII, so capitalised names such as EditTextStyle come before lowercase
     * ones such as quick_option_dialog, and the values rise with it from 2131820777 to 2131821322.
     * Every value here is above every value in string, so an int from one class never equals one
     * from the other.
     */
    public static final int EditTextStyle = 2131820777;
    public static final int TextAppearance_Compat_Notification = 2131820906;
    public static final int TextAppearance_Compat_Notification_Info = 2131820907;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820908;
    public static final int TextAppearance_Compat_Notification_Time = 2131820909;
    public static final int TextAppearance_Compat_Notification_Title = 2131820910;
    public static final int Theme_Dialog_TTDownload = 2131820970;
    public static final int Theme_Dialog_TTDownloadOld = 2131820971;
    public static final int Theme_IAPTheme = 2131820972;
    public static final int Widget_Compat_NotificationActionContainer = 2131821145;
    public static final int Widget_Compat_NotificationActionText = 2131821146;
    public static final int Widget_Support_CoordinatorLayout = 2131821282;
    public static final int quick_option_dialog = 2131821309;
    public static final int tt_Widget_ProgressBar_Horizontal = 2131821312;
    public static final int tt_back_view = 2131821313;
    public static final int tt_custom_dialog = 2131821314;
    public static final int tt_dislikeDialog = 2131821315;
    public static final int tt_dislikeDialogAnimation = 2131821316;
    public static final int tt_dislikeDialog_new = 2131821317;
    public static final int tt_full_screen = 2131821318;
    public static final int tt_privacy_dialogTheme = 2131821319;
    public static final int tt_ss_popup_toast_anim = 2131821320;
    public static final int tt_wg_insert_dialog = 2131821321;
    public static final int tt_widget_gifView = 2131821322;
}
