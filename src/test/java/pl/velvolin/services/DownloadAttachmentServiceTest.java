/*
 * Runs the attachment download service synchronously: start queues an intent on the shadow
 * application, and download hands the next started service to Robolectric's intent-service
 * controller, so the work finishes before the assertions. Files are served from the server's files
 * path and are expected in the public Downloads directory.
 */
package pl.velvolin.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import pl.velvolin.R;
import pl.velvolin.data.DownloadAttachment;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class DownloadAttachmentServiceTest {

    private void download(String url, String name) {
        Application app = RuntimeEnvironment.getApplication();
        DownloadAttachmentService.start(app, new DownloadAttachment(url, name, 1));
        // getNextStartedService consumes the queued intent, so each download call runs exactly the
        // start it just made.
        Robolectric.buildIntentService(DownloadAttachmentService.class, shadowOf(app).getNextStartedService()).handleIntent();
    }

    @Test
    public void aSecondDownloadOfTheSameNameGetsANumberedFile() throws Exception {
        StartProgram.startServer().api(CoreApi.class).addFile("manual.pdf", "%PDF-1.4 manual".getBytes());
        String url = StartProgram.startServer().baseUrl() + "files/manual.pdf";

        download(url, "manual.pdf");
        // The second download of the same name is expected to leave the first file in place and
        // write to manual (1).pdf, with the same bytes in both.
        download(url, "manual.pdf");

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertArrayEquals("%PDF-1.4 manual".getBytes(), Files.readAllBytes(new File(downloads, "manual.pdf").toPath()));
        assertArrayEquals("%PDF-1.4 manual".getBytes(), Files.readAllBytes(new File(downloads, "manual (1).pdf").toPath()));
    }

    @Test
    public void aFileTheServerLacksShowsTheDownloadError() throws Exception {
        download(StartProgram.startServer().baseUrl() + "files/missing.pdf", "missing.pdf");
        // Idling the main looper runs whatever the service posted there, such as the error toast,
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_manager_download_error),
                ShadowToast.getTextOfLatestToast());
    }
}
