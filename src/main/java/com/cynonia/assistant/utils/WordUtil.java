/*
 * Turns imported files into plain text or subtitle models. Word files go through Apache POI's two
 * extractors, text files through a UTF-8 decode, and SRT subtitles through a line-by-line scan.
 * Every reader logs failures instead of throwing them.
 */
package com.cynonia.assistant.utils;

import android.util.Log;

import com.cynonia.assistant.entitys.SubtitlesModel;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads imported text files. The text readers return null when the file cannot be read, so the
 * editor keeps its text.
 */
public class WordUtil {

    public static String readDoc(String path) {
        // WordExtractor reads the older binary .doc format. A .docx file passed here fails and
        // returns null.
        try (FileInputStream in = new FileInputStream(path); WordExtractor extractor = new WordExtractor(in)) {
            return extractor.getText();
        } catch (Exception e) {
            Log.e("WordUtil", path + ": " + e);
            return null;
        }
    }

    public static String readDocx(String path) {
        // XWPFDocument parses the .docx zip package before the extractor pulls its text. Both are
        // closed by the try block.
        try (FileInputStream in = new FileInputStream(path); XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
            return extractor.getText();
        } catch (Exception e) {
            Log.e("WordUtil", path + ": " + e);
            return null;
        }
    }

    /**
     * UTF-8 text; a byte order mark is dropped.
     */
    public static String readTxt(String path) {
        try {
            // Malformed UTF-8 bytes become replacement characters instead of failing, so text in
            // another encoding comes back garbled, not null.
            String text = new String(FileUtils.readFileByBytes(new File(path)), StandardCharsets.UTF_8);
            return text.startsWith("\uFEFF") ? text.substring(1) : text;
        } catch (Exception e) {
            Log.e("WordUtil", path + ": " + e);
            return null;
        }
    }

    /**
     * One model per cue: the first text line under the timing line is contextC, the second
     * contextE (each "" when absent). An unreadable file gives the cues read so far.
     */
    public static ArrayList<SubtitlesModel> readSRTFile(String path) {
        ArrayList<SubtitlesModel> list = new ArrayList<>();
        // An exception leaves through the catch below, keeping the cues already added to list.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            SubtitlesModel cue = null;
            int lines = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                // A byte order mark can lead the first line, and a mark left in place would hide a
                // blank line. Trimming also turns whitespace-only lines into blank ones.
                line = line.replace("\uFEFF", "").trim();
                // Only the timing line opens a cue, for example "00:00:01,000 --> 00:00:02,000".
                // The cue number line above it arrives while cue is null and is ignored.
                if (line.contains("-->")) {
                    cue = new SubtitlesModel();
                    cue.setContextC("");
                    cue.setContextE("");
                    list.add(cue);
                    // lines counts the text lines taken for the current cue.
                    lines = 0;
                } else if (line.isEmpty()) {
                    // A blank line ends the cue, so text after it is ignored until the next timing
                    // line.
                    cue = null;
                } else if (cue != null && lines < 2) {
                    if (lines++ == 0) {
                        cue.setContextC(line);
                    } else {
                        cue.setContextE(line);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("WordUtil", path + ": " + e);
        }
        return list;
    }
}
