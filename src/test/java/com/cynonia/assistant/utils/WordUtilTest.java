/*
 * A Robolectric test checks that WordUtil reads four formats: plain text with a UTF-8 byte-order
 * mark dropped, a .docx built here with Apache POI, a Word 97 .doc kept under src/test/data, and
 * .srt subtitles. Subtitles become SubtitlesModel cues with the Chinese and English lines kept
 * apart.
 */
package com.cynonia.assistant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynonia.assistant.entitys.SubtitlesModel;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsTxtDocxDocAndSrt() throws Exception {
        File txt = tmp.newFile("a.txt");
        // The file begins with a byte-order mark that readTxt must strip, since the expected
        // string has none.
        Files.write(txt.toPath(), "\uFEFF你好 world".getBytes(StandardCharsets.UTF_8));
        assertEquals("你好 world", WordUtil.readTxt(txt.getPath()));

        File docx = tmp.newFile("a.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("第一段");
            doc.createParagraph().createRun().setText("Second");
            doc.write(out);
        }
        // Each paragraph comes back followed by a newline, the last one included.
        assertEquals("第一段\nSecond\n", WordUtil.readDocx(docx.getPath()));

        // src/test/data/word.doc: Word 97, saved by LibreOffice from the lines "第一段文字" and "Second line"
        // (not under src/test/resources, whose files the build filters as text).
        String docText = WordUtil.readDoc("src/test/data/word.doc");
        assertTrue(docText, docText.contains("第一段文字") && docText.contains("Second line"));

        File srt = tmp.newFile("a.srt");
        // Each cue holds an index, a timing line, a Chinese line and then an English line. The
        // file opens with a byte-order mark and the second cue has no trailing blank line, so the
        // reader must cope with both.
        Files.write(srt.toPath(), ("\uFEFF1\n00:00:01,000 --> 00:00:02,000\n你好\nHello\n\n"
                + "2\n00:00:03,000 --> 00:00:04,500\n再见\nGoodbye\n").getBytes(StandardCharsets.UTF_8));
        List<SubtitlesModel> cues = WordUtil.readSRTFile(srt.getPath());
        assertEquals(2, cues.size());
        assertEquals("你好", cues.get(0).getContextC());
        assertEquals("Hello", cues.get(0).getContextE());
        assertEquals("再见", cues.get(1).getContextC());
        assertEquals("Goodbye", cues.get(1).getContextE());
    }
}
