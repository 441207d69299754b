/*
 * Robolectric test of importing text into TextToAudioActivity from files listed through
 * MediaStore. Media answers queries on the files table from a static array of test files and keeps
 * every cursor it returns, so the test can check that all were closed. pick opens
 * LeadingInTextActivity, taps a row in the fragment whose type argument matches, confirms, hands
 * the picker's result back to the screen, and waits for the editor text to change. The test writes
 * a plain text file, a docx built with Apache POI and an srt file, then imports the docx and the
 * srt.
 */
package com.cynonia.assistant.ui.mime.toAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonia.assistant.R;
import com.cynonia.assistant.StandIn;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ImportTextTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore's files table: the test's files whose path matches the LIKE '%.ext' terms asked. */
    public static class Media extends StandIn.Media {
        /**
         * Set by the test before the provider is registered; query reads it on every call.
         */
        static File[] files;
        /**
         * Holds every cursor handed out, so the test can assert that the app closed each one.
         */
        static List<Cursor> cursors = new ArrayList<>();

        @Override public Cursor query(Uri uri, String[] p, String selection, String[] a, String o) {
            // The row id is the file's index in files, DATA is its path and SIZE its length in
            // bytes.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE});
            for (int i = 0; i < files.length; i++) {
                // Each LIKE '%.ext' term in the selection captures the dot and the extension, and
                // a file whose name ends with one is added once per matching term, so plan.docx is
                // listed for a term '.docx'.
                Matcher ext = Pattern.compile("LIKE '%(\\.\\w+)'").matcher(selection);
                while (ext.find()) {
                    if (files[i].getName().endsWith(ext.group(1))) c.addRow(new Object[]{i, files[i].getPath(), files[i].length()});
                }
            }
            cursors.add(c);
            return c;
        }
    }

    static String pick(TextToAudioActivity screen, String type, int rows, int row) throws InterruptedException {
        screen.findViewById(R.id.tv_04).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        LeadingInTextActivity picker = Robolectric.buildActivity(LeadingInTextActivity.class, started).setup().get();
        RecyclerView list = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.equals(f.requireArguments().getString("type"))).findFirst().get()
                .requireView().findViewById(R.id.recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == rows);
        InformantTest.row(list, row).performClick();
        TextToAudioTest.confirm();
        // Result code and intent are read from the picker after the confirm and delivered to
        // screen as its activity result.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        EditText editor = screen.findViewById(R.id.et_text);
        // The old content is captured first and the wait is for any change, so pick works whatever
        // text the caller expects.
        String before = editor.getText().toString();
        StandIn.await(() -> !editor.getText().toString().equals(before));
        return editor.getText().toString();
    }

    @Test
    public void documentAndSrtTabsListFilesAndAPickFillsTheEditor() throws Exception {
        StandIn.server();
        ShadowEnvironment.addExternalDir("sdcard");
        File txt = tmp.newFile("notes.txt"), docx = tmp.newFile("plan.docx"), srt = tmp.newFile("movie.srt");
        Files.write(txt.toPath(), "文本导入".getBytes(StandardCharsets.UTF_8));
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("计划书第一段");
            doc.write(out);
        }
        Files.write(srt.toPath(), "1\n00:00:01,000 --> 00:00:02,000\n你好\nHello\n\n2\n00:00:03,000 --> 00:00:04,000\n再见\nBye\n".getBytes(StandardCharsets.UTF_8));
        // Rows follow the array order, so the word tab lists notes.txt then plan.docx (two rows,
        // docx at index 1) and the srt tab lists only movie.srt.
        Media.files = new File[]{txt, docx, srt};
        Robolectric.setupContentProvider(Media.class, "media");

        TextToAudioActivity screen = TextToAudioTest.open(R.id.tv_03);
        String text = pick(screen, "word", 2, 1);
        assertEquals("计划书第一段", text.trim());
        // The counter shows the editor length out of 3000, so it follows the untrimmed docx text.
        assertEquals(text.length() + "/3000", TextToAudioTest.text(screen, R.id.tv_size));
        // Cue numbers and time lines are dropped; the first text line of each cue comes first,
        // then the second lines, each ending in a newline.
        assertEquals("你好\n再见\nHello\nBye\n", pick(screen, "srt", 1, 0));
        assertTrue(Media.cursors.stream().allMatch(Cursor::isClosed));
    }
}
