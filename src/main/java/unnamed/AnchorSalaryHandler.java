/*
 * Callback for the agency salary screen that runs one of six branches against a shared activity,
 * picked by the action index given at construction. Branches 0 and 1 take network results and push
 * the anchor and salary lists into the activity's state holders, and branch 0 also picks an anchor
 * and requests its salary list. Branch 2 writes a downloaded spreadsheet into the public Downloads
 * collection, branch 3 builds the title bar, branch 4 reloads salaries and any other index sets
 * the title. Every branch except 3 returns the Unit value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.framework.net.model.Result;
import com.bw.widget.CommonTitleBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class AnchorSalaryHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed for the handler's life; 0 to 4 select their own branch and any other value selects the
     * title branch.
     */
    public final int action;
    /**
     * Screen whose state holders, selected anchor and view model every branch reads or updates.
     */
    public final AgencySalaryAnchorActivity activity;
    public AnchorSalaryHandler(AgencySalaryAnchorActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int action = this.action;
        UnitValue temp = UnitValue.UNIT;
        AgencySalaryAnchorActivity activity = this.activity;
        switch (action) {
            case 0: {
                Result result = (Result) arg;
                int temp2 = AgencySalaryAnchorActivity.MODULE_ID;
                if (result.isSuccess()) {
                    // A failed result changes nothing; a successful one with null data is stored
                    // as an empty list, so anchorsState is not set to null here.
                    Object tmp = (ArrayList) result.data;
                    if (tmp == null) {
                        tmp = java.util.Collections.EMPTY_LIST;
                    }
                    activity.anchorsState.setValue(tmp);
                    // Runs only when there are at least two anchors, and then picks the second
                    // one: for anchors [A, B, C] the selection becomes B, its formatted name is
                    // shown and its salary list is requested for the current period.
                    if (!((Collection) activity.getAnchors()).isEmpty() && activity.getAnchors().size() > 1) {
                        activity.selectedAnchorId = (String) activity.getAnchors().get(1);
                        activity.anchorNameState.setValue(activity.formatAnchor(activity.selectedAnchorId));
                        activity.viewModel().getAnchorSalaryList(activity.selectedAnchorId, activity.currentPeriod());
                    }
                }
                return temp;
            }
            case 1: {
                Result result = (Result) arg;
                int temp3 = AgencySalaryAnchorActivity.MODULE_ID;
                if (result.isSuccess()) {
                    Object tmp2 = result.data;
                    // Success with null data leaves the previous salary list in place.
                    if (tmp2 != null) {
                        ArrayList a2 = (ArrayList) tmp2;
                        activity.salaryState.setValue(a2);
                    }
                }
                return temp;
            }
            case 2: {
                okhttp3.ResponseBody source = (okhttp3.ResponseBody) arg;
                // A null body means there is nothing to save, so no toast is shown.
                if (source != null) {
                    Uri path = null;
                    // File name embeds the selected anchor id; for example, id 42 gives
                    // anchor_salary42.xlsx.
                    String name = "anchor_salary" + activity.selectedAnchorId + ".xlsx";
                    try {
                        ContentResolver result = activity.getContentResolver();
                        ContentValues cv = new ContentValues();
                        cv.put("_display_name", name);
                        cv.put("mime_type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                        cv.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                        // The insert creates the Downloads entry from the display name, MIME type
                        // and relative path above; a null Uri skips the copy and leaves path null.
                        Uri uri = result.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv);
                        if (uri != null) {
                            OutputStream out = result.openOutputStream(uri);

                            if (out != null) {
                                OutputStream outputStream = out;
                                Throwable outputError = null;

                                try {
                                    InputStream inputStream = source.byteStream();
                                    Throwable inputError = null;

                                    try {
                                        InputStream input = inputStream;
                                        // Copies in 8192-byte chunks until read returns -1,
                                        // writing only the len bytes actually read each time.
                                        byte[] buf = new byte[8192];

                                        int len;
                                        while ((len = input.read(buf)) != -1) {
                                            outputStream.write(buf, 0, len);
                                        }

                                        outputStream.flush();
                                    } catch (Throwable copyError) {
                                        inputError = copyError;
                                        throw copyError;
                                    } finally {
                                        // closeFinally closes the stream, and when the copy failed
                                        // it attaches any close error as suppressed to the
                                        // original error, which is then rethrown.
                                        kotlin.io.CloseableKt.closeFinally(inputStream, inputError);
                                    }

                                } catch (Throwable writeError) {
                                    outputError = writeError;
                                    throw writeError;
                                } finally {
                                    // The output stream is closed the same way after the input
                                    // stream, however the copy ends.
                                    kotlin.io.CloseableKt.closeFinally(outputStream, outputError);
                                }
                            }

                            path = uri;
                        }
                    } catch (Exception saveError) {
                        // Any failure is logged and reported with a failure toast instead.
                        saveError.printStackTrace();
                        // I/O failures from the insert, open or copy land here, so only the
                        // failure toast is shown and the path toast below is skipped.
                        ToastUtil.show(0, "Save File Failed");
                        return temp;
                    }

                    // Reached only when no exception was caught; shows the Uri of the saved entry.
                    ToastUtil.show(0, "Save File Path: " + path);
                } else {
                    int temp4 = AgencySalaryAnchorActivity.MODULE_ID;
                }

                return temp;
            }
            case 3: {
                Context context = (Context) arg;
                int temp5 = AgencySalaryAnchorActivity.MODULE_ID;
                // getClass acts as a null check, throwing NullPointerException for a null context
                // before the bar is built.
                context.getClass();
                CommonTitleBar bar = new CommonTitleBar(context, null, 0, 6, null);
                bar.setTitle("Anchor Salary");
                // Clicks on the bar go to a TypedWrapper built with index 4 and this activity.
                bar.setOnClickListener(new TypedWrapper(4, activity));
                return bar;
            }
            case 4: {
                Object state = arg;
                int temp6 = AgencySalaryAnchorActivity.MODULE_ID;
                // The argument is only null-checked; the reload uses the activity's current anchor
                // and period.
                state.getClass();
                activity.viewModel().getAnchorSalaryList(activity.selectedAnchorId, activity.currentPeriod());
                return temp;
            }
            default: {
                String title = (String) arg;
                int temp7 = AgencySalaryAnchorActivity.MODULE_ID;
                // Same null check as above; a non-null title is published to titleState.
                title.getClass();
                activity.titleState.setValue(title);
                return temp;
            }
        }
    }
}
