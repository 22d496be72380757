/*
 * Static helpers for Android apps: dialogs, bitmap scaling and saving, a masked phone-number
 * field, unit conversions, location lookup, and a few string helpers. Most methods are independent
 * of each other. convertImage builds on resizeBitmap. The progress-dialog methods share one static
 * dialog field, so at most one dialog made here is tracked at a time, and closeProgressDialog
 * dismisses whichever was shown last. setupEditTextPhone ties a TextWatcher, two digit key
 * listeners and a focus listener to one EditText, keeping its text in the fixed mask "(+996)___
 * ___-___".
 */
package kg.yaros.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GeneralUtils {

    /**
     * Degrees-to-radians factor, equal to pi / 180; multiplying 180 by it gives about 3.14159.
     */
    private static final double DEG_RAD = 0.01745329251994; //2*pi / 360
    /**
     * Earth radius in kilometres, so calcLocationDistance returns kilometres.
     */
    private static final double R_EARTH = 6367.45; // радиус земли

    /**
     * The dialog last opened by showProgressDialog; it is shared by every caller and reset to null
     * by closeProgressDialog.
     */
    private static ProgressDialog progressDialog = null;

    @Deprecated
    public static void showMessageDialog(
            final Context context,
            final String title,
            final String message) {
        // Delegates with a null listener, so the single "OK" button only closes the dialog.
        showMessageDialog(context, title, message, null);
    }

    @Deprecated
    public static void showMessageDialog(
            final Context context,
            final String title,
            final String message,
            final DialogInterface.OnClickListener onButtonClickListener) {
        // Builds and shows the dialog at once; the caller gets no handle to it, so it cannot be
        // dismissed from code.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setNeutralButton("OK", onButtonClickListener);
        alertDialogBuilder.show();
    }

    @Deprecated
    public static void showMessageDialog(
            final Context context,
            final String title,
            final String message,
            final String positiveButtonName,
            final DialogInterface.OnClickListener onPositiveButtonListener,
            final String negativeButtonName,
            final DialogInterface.OnClickListener onNegativeButtonListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(positiveButtonName, onPositiveButtonListener);
        alertDialogBuilder.setNegativeButton(negativeButtonName, onNegativeButtonListener);
        alertDialogBuilder.show();
    }

    public static ApplicationInfo getApplicationInfo(Context context) throws PackageManager.NameNotFoundException {
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Flags of 0 ask for no extra package details; the call throws NameNotFoundException only
        // if the package name cannot be found.
        PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
        return packageInfo.applicationInfo;
    }

    public static Bitmap resizeBitmap(Bitmap orgImage, int newImageWidth, int newImageHeight) {
        // The ratio is the long side over the short side, always at least 1. For example, 400x200
        // gives 2, and 200x400 gives 0.5, which is inverted to 2.
        float ratio = (float)orgImage.getWidth() / (float)orgImage.getHeight();

        if(ratio < 1){
            ratio = 1 / ratio;
        }

        int targetWidth, targetHeight;

        // The longer side takes its requested size and the other requested size is divided by the
        // ratio. For example, a 400x200 image with 100x100 requested becomes 100x50. A square
        // image goes to the else branch with ratio 1 and gets exactly the requested size.
        if(orgImage.getWidth() > orgImage.getHeight()){
            targetWidth = newImageWidth;
            targetHeight = (int)((float)newImageHeight / ratio);
        }else{
            targetHeight = newImageHeight;
            targetWidth = (int)((float)newImageWidth / ratio);
        }

        // The last argument turns on filtering when scaling, which gives smoother results than
        // nearest-pixel sampling.
        Bitmap newImage = Bitmap.createScaledBitmap(orgImage, targetWidth, targetHeight, true);
        return newImage;
    }

    /**
     * savePath acts as a mode switch. "bytes" returns the compressed byte[], "bitmap" returns the
     * scaled Bitmap, and any other value is treated as a file path. In that case the scaled Bitmap
     * is written there and returned. Any exception, including a null savePath, is logged and the
     * method returns null.
     */
    public static Object convertImage(Bitmap orgImage, int newImageWidth, int newImageHeight, Bitmap.CompressFormat format, String savePath, int bytesQuality) {
        Object result = null;
        try {
            Bitmap bitmap = resizeBitmap(orgImage, newImageWidth, newImageHeight);
            result = bitmap;
            if (savePath.equals("bytes")) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(format, bytesQuality, stream);
                result = stream.toByteArray();
                if(stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (savePath.equals("bitmap")) {
                // The Bitmap was already stored in result above, so this mode skips compression
                // entirely.
                return result;
            } else {
                FileOutputStream fileOutStream = new FileOutputStream(savePath);
                try {
                    // The file branch always compresses at quality 100; bytesQuality only affects
                    // the "bytes" mode.
                    bitmap.compress(format, 100, fileOutStream);
                    fileOutStream.flush();
                } finally {
                    fileOutStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return result;
    }

    /**
     * Fills the field with the mask and installs a watcher that replaces mask placeholders as
     * digits are typed and puts mask characters back on deletion. The watcher is also stored in
     * the view's tag, so calling this again on the same EditText removes the previous watcher
     * instead of stacking two.
     */
    public static void setupEditTextPhone(final EditText etPhone) {
        // The wider key listener also accepts the mask's own characters; the watcher switches to
        // it only while it edits the text itself.
        final DigitsKeyListener dknPhone = DigitsKeyListener.getInstance(" ()_+-0123456789");
        final DigitsKeyListener dknNumber = DigitsKeyListener.getInstance("0123456789");

        // удерживает маску "(+996)___ ___-___" при вводе и удалении символов
        TextWatcher watcher = new TextWatcher() {
            // Position where the current change starts, captured in beforeTextChanged and used in
            // afterTextChanged.
            private int index = 0;
            // Re-entry guard: the watcher's own edits to the Editable fire the watcher again, and
            // this flag makes those nested calls do nothing.
            private boolean meChange = false;
            // Action chosen for the pending change: 1 for typing over a placeholder or separator,
            // 0 for typing elsewhere, and -1 for a deletion.
            private int addChars = 0;
            // Snapshot of the text taken before a multi-character change, so that change can be
            // undone as a whole.
            private String lastText = "(+996)___ ___-___";
            private boolean needRestore = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                index = start;
                needRestore = false;
                if(!meChange) {
                    // Any change that removes or replaces more than one character, such as a paste
                    // over a selection, is undone in afterTextChanged instead of being merged into
                    // the mask.
                    needRestore = count > 1;

                    if (needRestore) {
                        lastText = s.toString();
                    }

                    addChars = 0;
                    // Typing at a '_', ' ' or '-' is allowed (1). At the "(+996)" prefix or past
                    // the mask's end, addChars stays 0 and the typed character is removed later.
                    if(start < "(+996)___ ___-___".length()) {
                        if ("(+996)___ ___-___".charAt(start) == '_' ||
                                "(+996)___ ___-___".charAt(start) == ' ' ||
                                "(+996)___ ___-___".charAt(start) == '-')
                            addChars = 1;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!meChange) {
                    // More characters removed than added means a deletion, which overrides the
                    // choice made in beforeTextChanged.
                    if (before > count) {
                        addChars = -1;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!meChange) {
                    // Set before editing the Editable so that the callbacks triggered by these
                    // edits return at once.
                    meChange = true;

                    etPhone.setKeyListener(dknPhone);

                    if(needRestore) {
                        needRestore = false;
                        s.clear();
                        s.append(lastText);
                    }else {

                        // Each case keeps the text at the mask's length: a deletion inserts one
                        // character back, a rejected insert is removed, and an accepted digit
                        // removes the placeholder it replaced.
                        switch (addChars) {
                            case -1:
                                // The deleted character is replaced by the mask character at the
                                // same position. For example, deleting the digit at index 6
                                // restores '_' there.
                                s.insert(index, "" + "(+996)___ ___-___".charAt(index));
                                // The first '_' is at index 6, so this branch covers deletions
                                // inside the "(+996)" prefix; the restored character is skipped by
                                // moving the cursor past it.
                                if (index < "(+996)___ ___-___".indexOf('_')) {
                                    etPhone.setSelection(index + 1);
                                } else {
                                    etPhone.setSelection(index);
                                    if (index + 1 < "(+996)___ ___-___".length()) {
                                        if (index - 1 >= 0) {
                                            char maskChar = "(+996)___ ___-___".charAt(index - 1);
                                            if (maskChar == ' ' || maskChar == '-') {
                                                // When deleting just after a space or dash, the
                                                // cursor moves back before that separator, so the
                                                // next backspace removes a digit rather than a
                                                // separator.
                                                etPhone.setSelection(index - 1);
                                            }
                                        }
                                    }
                                }
                                break;
                            case 0:
                                // Removes the character just typed at a position where the mask
                                // does not allow input.
                                s.delete(index, index + 1);
                                break;
                            case 1:
                                // The typed digit pushed the '_' it landed on one position to the
                                // right, and that '_' is removed here.
                                if ("(+996)___ ___-___".charAt(index) == '_') {
                                    s.delete(index + 1, index + 2);
                                } else if ("(+996)___ ___-___".charAt(index) == '-' ||
                                        "(+996)___ ___-___".charAt(index) == ' ') {
                                    // The digit was typed on a separator. The separator is
                                    // inserted back in front of it, then the old separator and the
                                    // next '_' (now at index+2 and index+3) are removed, so the
                                    // digit fills the slot after the separator.
                                    s.insert(index, "" + "(+996)___ ___-___".charAt(index));
                                    s.delete(index + 2, index + 4);
                                }

                                if (index < "(+996)___ ___-___".length()) {

                                    char maskChar = "(+996)___ ___-___".charAt(index);
                                    if (maskChar == ' ' || maskChar == '-') {
                                        etPhone.setSelection(index + 1);
                                    }
                                }
                                break;
                        }

                    }
                    // Cleared only after all edits, so the next change made by the user is handled
                    // again.
                    meChange = false;

                    etPhone.setKeyListener(dknNumber);
                }
            }
        };

        // The tag holds the watcher from a previous setup on this view; it is removed before
        // setText so the old watcher does not react to the reset.
        if(etPhone.getTag() != null && etPhone.getTag() instanceof TextWatcher) {
            etPhone.removeTextChangedListener((TextWatcher) etPhone.getTag());
        }

        // The mask is written before the new watcher is added, so this setText is not processed as
        // user input.
        etPhone.setText("(+996)___ ___-___");
        etPhone.setTag(watcher);
        etPhone.setKeyListener(dknNumber);
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // On focus gain or loss, the cursor jumps to the first unfilled '_' if one remains.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etPhone.getText().toString().contains("_"))
                    etPhone.setSelection(etPhone.getText().toString().indexOf('_'));
            }
        });
        etPhone.addTextChangedListener(watcher);
    }

    public static ProgressDialog showProgressDialog(Activity activity, String message){
        return showProgressDialog(activity, "", message, false);
    }

    public static ProgressDialog showProgressDialog(Activity activity, String message, boolean isCancelable){
        return showProgressDialog(activity, "", message, isCancelable);
    }

    public static ProgressDialog showProgressDialog(Activity activity, String title, String message){
        return showProgressDialog(activity, title, message, false);
    }

    /**
     * Any dialog still tracked in the shared field is closed first, so repeated calls never leave
     * an older one on screen. If show() throws, the error is logged and the unshown dialog is
     * still returned and tracked.
     */
    public static ProgressDialog showProgressDialog(Activity activity, String title, String message, boolean isCancelable){

        closeProgressDialog();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(isCancelable);

        try{
            progressDialog.show();
        }catch (Throwable e){
            e.printStackTrace();
        }

        return progressDialog;
    }

    /**
     * Haversine distance in kilometres; note that longitude comes before latitude in each pair.
     * For example, two points on the same meridian one degree of latitude apart give DLat ≈
     * 0.017453. Then a ≈ 7.615e-5, asin(sqrt(a)) ≈ 0.0087266, and the result is 6367.45 * 2 *
     * 0.0087266 ≈ 111.13 km.
     */
    public static double calcLocationDistance (double p1Long, double p1Lat,
                                       double p2Long, double p2Lat) {

        double DLat = (p2Lat - p1Lat) * DEG_RAD;
        double DLon = (p2Long - p1Long) * DEG_RAD;

        // Uses half-angle sines, with the longitude term scaled by the cosines of both latitudes.
        double a = Math.sin (DLat * 0.5) * Math.sin (DLat * 0.5) +
                Math.sin (DLon * 0.5) * Math.sin (DLon * 0.5) *
                        Math.cos (DEG_RAD * p1Lat) * Math.cos (DEG_RAD * p2Lat);
        double d = Math.asin (Math.sqrt (a));

        //в километрах
        d = R_EARTH * 2 * d;

        return d;
    }

    public static void closeProgressDialog(){
        // Dismiss errors are logged only; the field is cleared either way, so a dialog that failed
        // to dismiss is no longer tracked.
        if(progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        progressDialog = null;

    }

    /**
     * Returns the cached last fix from the first provider that has one, or null, without
     * requesting a new fix.
     */
    public static Location getLastAvailableLocation(Context context){
        //----------------------------------------------------------------
        //Определение последнего известного местоположения
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null){
            return null;
        }

        Location location = null;

        //попытка определить местоположение через GPS
        try {
            // Any exception here, for example from a missing location permission, is logged and
            // the next provider is tried.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        //попытка определить местоположение через NETWORK
        if (location == null){
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }

        //попытка определить местоположение через PASSIVE
        if (location == null){
            try {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        //------------------------------------------------------------------
        return location;
    }


    /**
     * Returns true when no exception is thrown while opening, writing, flushing or closing the
     * file; the stream is closed even if writing fails.
     */
    public static boolean saveBitmap(Bitmap bitmap, String savePath, Bitmap.CompressFormat format, int bytesQuality){
        boolean isSuccessful = true;

        try {
            FileOutputStream fileOutStream = new FileOutputStream(savePath);
            try {
                bitmap.compress(format, bytesQuality, fileOutStream);
                fileOutStream.flush();
            } finally {
                fileOutStream.close();
            }
        } catch (Exception e) {
            isSuccessful = false;
            e.printStackTrace();
        }

        return isSuccessful;
    }

    /**
     * Reads the whole file into one array sized from File.length(). It throws IOException if the
     * file is longer than an int can index, or if fewer bytes could be read than that length.
     */
    public static byte[] getBytesFromFile(File photoFile) throws IOException {
        long length = photoFile.length();

        if (length > Integer.MAX_VALUE) {
            // File is too large
            throw new IOException("File is too large!");
        }

        byte[] bytes = new byte[(int)length];

        int offset = 0;
        int numRead = 0;

        InputStream is = new FileInputStream(photoFile);

        try {
            // read may return fewer bytes than asked, so the loop continues from offset until the
            // array is full or read returns -1 at end of stream.
            while (offset < bytes.length
                    && (numRead = is.read(bytes, offset, bytes.length-offset)) >= 0) {

                offset += numRead;
            }
        }finally {
            is.close();
        }

        // Reached when the stream ended early, for example because the file shrank after its
        // length was read.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "+photoFile.getName());
        }
        return bytes;
    }

    /**
     * Uses the system display metrics, not an app Context, so no Context parameter is needed.
     */
    public static float pixelsToDp(float px) {
        Resources r = Resources.getSystem();
        float dp = px / r.getDisplayMetrics().density;
        return dp;
    }

    /**
     * Integer division result is truncated toward zero. For example, 25 px at density 1.5 gives
     * 16.67, returned as 16.
     */
    public static int pixelsToDp(int px) {
        Resources r = Resources.getSystem();
        int dp = (int)(px / r.getDisplayMetrics().density);
        return dp;
    }

    public static float dpToPx(float dp) {
        Resources r = Resources.getSystem();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    /**
     * Truncates the float result; 10 dp at density 1.5 gives 15 px exactly, but 10 dp at density
     * 1.33 gives 13.3 and returns 13.
     */
    public static int dpToPx(int dp) {
        Resources r = Resources.getSystem();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    public static String getScreenDensity(Context context) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String densityName;

        float logicalDensity = metrics.density;

        // Only exact density multiples map to a name: 3.0 gives 300, which is "xxhdpi", while
        // 2.625 gives 262, which falls to "unknow".
        int dpi = (int)(100f * logicalDensity);

        switch (dpi) {

            case 75:
                densityName = "ldpi";
                break;

            case 100:
                densityName = "mdpi";
                break;

            case 150:
                densityName = "hdpi";
                break;

            case 200:
                densityName = "xhdpi";
                break;

            case 300:
                densityName = "xxhdpi";
                break;

            case 400:
                densityName = "xxxhdpi";
                break;

            default :
                densityName = "unknow";
                break;
        }

        return densityName;
    }

    /**
     * Looks for a running process whose name equals the package name and whose importance is
     * foreground. A component running in a differently named process is not matched.
     */
    public static boolean isAppOnForeground(Context context) {

        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (runningAppProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (final ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the current primary clip with plain text; label is the clip's description, not the
     * copied content.
     */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Maps null to an empty string so callers can call String methods on the result without a
     * check.
     */
    public static String getNotNull(String text) {
        return (text == null)? "" : text;
    }

    /**
     * The Handler is bound to the calling thread's Looper, so this must be called on a thread that
     * has one. Focus and the soft keyboard request run 200 ms later on that thread.
     */
    public static void focusAndOpenKeyboard(final EditText editText) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } , 200);
    }

    /**
     * Joins values with divider. For example, join(", ", true, "a", "", "b") gives "a, b", while
     * ignoreEmpty = false gives "a, , b". A null element throws NullPointerException from
     * toString().
     */
    public static String join(String divider, boolean ignoreEmpty, Object... values) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < values.length; i++) {
            String value = values[i].toString();
            if (ignoreEmpty && value.isEmpty()) {
                continue;
            }

            // With ignoreEmpty, the divider depends on whether anything has been appended yet, so
            // skipped leading items leave no leading divider. Otherwise it goes before every item
            // after the first.
            if (ignoreEmpty ? sb.length() > 0 : i > 0) {
                sb.append(divider);
            }

            sb.append(value);
        }

        return sb.toString();
    }

    /**
     * Picks the Russian word for "day" that agrees with count d: 11–14 (mod 100) use "дней".
     * Otherwise the last digit decides: 1 gives "день", 2–4 give "дня", and the rest give "дней".
     * For example, 21 gives "день", 22 gives "дня" and 112 gives "дней".
     */
    public static String dayDeclension(int d) {
        String dayStr;

        if((d % 100) == 11 || (d % 100) == 12 || (d % 100) == 13 || (d % 100) == 14){
            dayStr = "дней";
        }else {
            // For a negative d the remainder is negative, so every case is missed and the default
            // "дней" is used.
            switch (d % 10) {
                case 0:
                    dayStr = "дней";
                    break;
                case 1:
                    dayStr = "день";
                    break;
                case 2:
                    dayStr = "дня";
                    break;
                case 3:
                    dayStr = "дня";
                    break;
                case 4:
                    dayStr = "дня";
                    break;
                case 5:
                    dayStr = "дней";
                    break;
                case 6:
                    dayStr = "дней";
                    break;
                case 7:
                    dayStr = "дней";
                    break;
                case 8:
                    dayStr = "дней";
                    break;
                case 9:
                    dayStr = "дней";
                    break;
                default:
                    dayStr = "дней";
                    break;
            }
        }
        return dayStr;
    }


}
