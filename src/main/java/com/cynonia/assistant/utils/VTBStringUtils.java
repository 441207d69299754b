/*
 * Static helpers for formatting durations and file sizes, turning an FFmpeg command template into
 * an argument array, creating files and folders, reading asset text, drawing text into an image
 * inside an EditText, mapping language names to codes, copying to the clipboard, saving an HTTP
 * response body and storing a text record for a media file. No state is kept; getFFmpegCmd depends
 * on CMDKEY, and insert uses formatTime2 to store a duration as minutes and seconds.
 */
package com.cynonia.assistant.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.cynonia.assistant.R;
import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.entitys.AudioToTextEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class VTBStringUtils {
   /**
    * Stands in for spaces while getFFmpegCmd formats a command; this sequence appearing inside a
    * template or argument would also become a split point.
    */
   public static final String CMDKEY = "-789-456-";
    /**
     * The context must be an Activity, since it is cast to reach the focused view; with no focused
     * view the keyboard is left as it is.
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) mContext).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 根据ms 生成字符串 分钟:秒
     */
    public static String formatTime2(long ms) {
        // Seconds are padded to five digits of milliseconds and cut to the first two, truncating
        // to whole seconds: 65,432 ms gives minute 1 and remainder 5432, "05432", so "01:05".
        // Minutes are not capped, so 3,723,000 ms prints "62:03".
        int s = 1000;
        long minute = ms / (60 * s);
        String sMinute = minute + "";
        long second = ms % (60 * s);
        String sSecond = second + "";
        if (sMinute.length() < 2) {
            sMinute = "0" + minute;
        }
        if (sSecond.length() == 4) {
            sSecond = "0" + second;
        } else if (sSecond.length() == 3) {
            sSecond = "00" + second;
        } else if (sSecond.length() == 2) {
            sSecond = "000" + second;
        } else if (sSecond.length() == 1) {
            sSecond = "0000" + second;
        }
        return sMinute + ":" + sSecond.trim().substring(0, 2);
    }

    /**
     * ms  毫秒 转化成 时分秒 方法
     *
     * @param millisecond 毫秒时间
     */
    public static String millisecondsConvertToHMS(long millisecond) {
        if (millisecond == 0) {
            return "00:00:00";
        }
        // Sub-second parts are dropped: 3,723,500 ms becomes 3723 s, giving h 1, m 2, s 3 and
        // "01:02:03"; hours of 100 or more print with more digits.
        long time = millisecond / 1000;
        String hours;
        String minutes;
        String seconds;
        long h = time / 3600;
        if (h < 10) {
            hours = "0" + h;
        } else {
            hours = "" + h;
        }

        long m = time % 3600 / 60;
        if (m < 10) {
            minutes = "0" + m;
        } else {
            minutes = "" + m;
        }

        long s = time % 60;
        if (s < 10) {
            seconds = "0" + s;
        } else {
            seconds = "" + s;
        }

        return hours + ":" + minutes + ":" + seconds;
    }


    /**
     * Truncates to whole seconds and leaves minutes uncapped: 65,900 ms is 65 s and prints
     * "01:05", while 3,725,000 ms prints "62:05".
     */
    public static String durationToString(int duration) {
        //格式 ：03:03
        int time = duration / 1000;
        int minute = time / 60;
        int second = time % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (minute < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(minute);
        stringBuilder.append(':');
        if (second < 10) {
            stringBuilder.append(0);
        }

        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    /**
     * Spaces in the template become CMDKEY before formatting, so spaces inside substituted values
     * stay in one element after the split: "-i %s out.mp3" with "a b.wav" gives ["-i", "a b.wav",
     * "out.mp3"].
     */
    public static String[] getFFmpegCmd(String cmd, Object... obj) {
        LogUtil.e("------------------", cmd);
        String newCmd = cmd.replaceAll(" ", CMDKEY);
        newCmd = String.format(newCmd, obj);
        LogUtil.e("------------------", "cmd==" + newCmd);
        return newCmd.split(CMDKEY);
    }

    /**
     * Returns null for a null folder or when creation fails. A taken name recurses with "1"
     * prepended, so a.wav becomes 1a.wav, then 11a.wav, until a free name is found.
     */
    public static File createFile(File folderFile, String fileName) {
        if (null != folderFile) {
            createDir(folderFile);//不存在就重新创建文件夹
            File file = new File(folderFile, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    return null;
                }
                file.canWrite();
                return file;
            } else
                // 同一文件夹下存在同名文件
                return createFile(folderFile, "1" + fileName);
        }
        return null;
    }

    public static File createDir(File dir) {
        if (null != dir) {
            if (dir.exists()) {
                return dir;
            } else {
                try {
                    if (dir.mkdirs()) {
                        return dir;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        return null;
    }

    /**
     * Lines are appended without separators, so line breaks are lost; after a read failure
     * whatever was read so far is returned, possibly an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        // The reader, and the asset stream with it, is closed whether reading ends or fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }




    /**
     * Inserts picResourceName at the cursor with the bitmap of str drawn in its place; the
     * EditText text still holds picResourceName beneath the image.
     */
    public static void insertImage(Context context,EditText et, String picResourceName, String str) {
        Bitmap bitmap = stringtoBitmap(context,str);
        if (bitmap == null) {
            ToastUtils.showShort("暂未获取到图片资源,插入图片失败.");
            return;
        }
        SpannableString spannable = new SpannableString(picResourceName);
        Drawable drawable = new BitmapDrawable(et.getContext().getResources(), bitmap);
        // A drawable's bounds start empty, so without this the span would take no space and draw
        // nothing.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        ImageSpan later = new ImageSpan(drawable);
        // Exclusive at both ends, so text typed at either edge does not join the image span.
        spannable.setSpan(later, 0, picResourceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.getText().insert(et.getSelectionStart(), spannable);

    }

    /**
     * The bitmap is exactly as wide as the measured text at 40 px and as tall as |top| plus
     * |bottom| of the font metrics. An empty string measures to width 0, which Bitmap.createBitmap
     * rejects with an exception.
     */
    public static Bitmap stringtoBitmap(Context context,String string) {
        Bitmap bitmap = null;
        Paint paint = new TextPaint();
        float scale = 1;
        paint.setTextSize(scale * 40);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPinkFC6));
        float width = (float) Math.ceil(paint.measureText(string));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = (float) Math.ceil(Math.abs(fm.bottom) + Math.abs(fm.top));
        bitmap = Bitmap.createBitmap((int) width, (int) height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The baseline sits |ascent| below the top, so the tallest glyphs touch the top edge
        // instead of being clipped.
        canvas.drawText(string, 0, Math.abs(fm.ascent), paint);
        return bitmap;
    }



    /**
     * Empty input returns true; U+4E00 to U+9FA5, both ends included.
     */
    public static boolean isChinese(String string) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (!(c >= '\u4e00' && c <= '\u9fa5')) {
                return false;
            }
        }
        return true;
    }


    public static String getPinyin(char str) {
        try {
            // Only the part before the first comma of the converter's output is returned; any
            // exception while converting or splitting, such as a null result, yields an empty
            // string.
            String spell = PinyinUtils.converterToSpell(String.valueOf(str));
            LogUtil.e("-------------------",spell);
            String[] split = spell.split(",");
            return split[0];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 保存文件 返回文件保存的地址
     *
     * @param body ResponseBody
     * @return String
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, String tips) {
        String fileName = System.currentTimeMillis() + ".wav";
        return writeResponseBodyToDisk(context, body, tips, fileName);
    }

    /**
     * 保存文件 返回文件保存的地址
     *
     * @param body ResponseBody
     * @return String
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, String tips, String fileName) {
        // Copies the body to fileName inside the folder VtbFileUtil resolves for tips, 4 KB at a
        // time, and returns the saved path; any IOException, including one opening the output
        // file, gives an empty string.
        try {

            String baseFilePath = VtbFileUtil.getBaseFilePath(context, tips);
            File saveDir = new File(baseFilePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            File saveFile = new File(saveDir, fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(saveFile);


                while (true) {
                    int read = inputStream.read(buffer);

                    // read returns -1 at end of stream; otherwise only the bytes actually read are
                    // written, so a short final chunk is copied exactly.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();

                return saveFile.getPath();
            } catch (IOException e) {
                LogUtil.e("-----------------", e.getMessage());
                return "";
            } finally {
                // Closing in finally frees both streams after success or failure; an IOException
                // from close reaches the outer catch and turns the result into an empty string.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            LogUtil.e("-----------------", e.getMessage());
            return "";
        }
    }


    /**
     * Thresholds are strict and values rounded to one decimal: 1024 bytes prints "1024b", 1536
     * prints "1.5KB", 1,048,576 prints "1024.0KB" and 3,145,728 prints "3.0M".
     */
    public static String generatorFileSizeStrValue(long size) {
        //生成文件大小的字符串
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return size > (1024 * 1024) ? decimalFormat.format(size / (1024f * 1024f)) + "M" :
                size > 1024 ? decimalFormat.format(size / 1024f) + "KB" :
                        size + "b";
    }

    /**
     * Encoding to UTF-8 and decoding with the same charset gives back equal text for well-formed
     * input; every Java platform must support UTF-8, so the catch is not expected to run.
     */
    public static String toUtf8(String str) {
        String result = str;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Maps the four Chinese language names to short codes, with getName as the reverse; both
     * return unknown input unchanged, and a null argument throws from the string switch.
     */
    public static String getKey(String lang) {
        switch (lang) {
            case "中文":
                return "zh";
            case "粤语":
                return "yue";
            case "英语":
                return "en";
            case "日语":
                return "jp";
        }
        return lang;
    }

    public static String getName(String lang) {
        switch (lang) {
            case "zh":
                return "中文";
            case "yue":
                return "粤语";
            case "en":
                return "英语";
            case "jp":
                return "日语";

        }
        return lang;
    }


    /**
     * 复制文本
     *
     * @param text
     */
    public static void copyText(Context context, String text) {
        // Null or empty text returns before the clipboard is touched, so no success toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        manager.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功");
    }


    /**
     * Builds a record from the path, its file name, the text and the current time, then stores it
     * through the DAO. For fileType "type_bitmap" the duration stays empty; other types read the
     * file's duration and format it with formatTime2.
     */
    public static void insert(Context context, String type, String path, String text, String fileType) {

        //保存识别记录
        AudioToTextEntity audioToTextEntity = new AudioToTextEntity();
        audioToTextEntity.setPath(path);
        audioToTextEntity.setFileName(new File(path).getName());
        audioToTextEntity.setText(text);
        audioToTextEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        audioToTextEntity.setType(type);
        if ("type_bitmap".equals(fileType)) {
            audioToTextEntity.setDuration("");
        } else {

            audioToTextEntity.setDuration(formatTime2(VTBStringBaseUtils.getLocalVideoDuration(path)));
        }
        audioToTextEntity.setDate(VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "yyyy-MM-dd"));
        audioToTextEntity.setFileType(fileType);
        DatabaseManager.getInstance(context).getAudioToTextDao().insert(audioToTextEntity);
    }





}
