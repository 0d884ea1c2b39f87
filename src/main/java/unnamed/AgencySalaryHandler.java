/*
 * Handles callbacks for an AgencySalaryActivity, where the action code picks the job. Action 0
 * takes the month-list result and selects a month. Action 1 takes the salary-detail result. Action
 * 2 writes a downloaded spreadsheet into the shared Downloads collection through MediaStore. Any
 * other action builds the screen's title bar from a Context. Every branch except the title bar
 * returns UnitValue.UNIT. Any throwable, including a checked one, leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bw.anchor.agency.AgencySalaryActivity;
import com.bw.anchor.agency.model.AgencySalaryBean;
import com.bw.framework.net.model.Result;
import com.bw.widget.CommonTitleBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class AgencySalaryHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Set once by the constructor: 0 is the month-list result, 1 is the salary detail, 2 is the
     * file download, and any other value is the title-bar factory.
     */
    public final int action;
    public final AgencySalaryActivity activity;

    public AgencySalaryHandler(AgencySalaryActivity agencySalaryActivity, int i) {
        this.action = i;
        this.activity = agencySalaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int action = this.action;
            Object obj4 = null;
            UnitValue unit = UnitValue.UNIT;
            AgencySalaryActivity activity = this.activity;
            switch (action) {
                case 0:
                    {
                        Result result = (Result) obj;
                        int i = AgencySalaryActivity.INIT_FLAG;
                        // A failed result leaves supportAgencySalary, selectedMonth and monthLabel
                        // unchanged.
                        if (result.isSuccess()) {
                            Object data = (ArrayList) result.data;
                            // Null data becomes an empty list, so the value set below is never
                            // null.
                            Object list = data == null ? java.util.Collections.EMPTY_LIST : data;
                            activity.supportAgencySalary.setValue(list);
                            // Needs at least two months. The entry at index 1 becomes the selected
                            // month, its formatted label is published, and its salary list is
                            // requested. With zero or one month nothing more happens.
                            if (!((Collection) activity.getMonthList()).isEmpty() && activity.getMonthList().size() > 1) {
                                // The assignment inside the argument stores selectedMonth before
                                // formatMonth runs, so the salary request below uses the same
                                // month as the label.
                                String label = activity.formatMonth(activity.selectedMonth = (String) activity.getMonthList().get(1));
                                activity.monthLabel.setValue(label);
                                activity.getViewModel().getAgencySalaryList(activity.selectedMonth);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        Result result2 = (Result) obj;
                        int i2 = AgencySalaryActivity.INIT_FLAG;
                        if (result2.isSuccess()) {
                            Collection list3 = (ArrayList) result2.data;
                            // A null or empty list leaves obj4 null, so salaryBean is set to null.
                            // Otherwise it gets the first bean in the list.
                            if (list3 != null && !list3.isEmpty()) {
                                Object data = result2.data;
                                // getClass() serves only as a null check on data before the cast.
                                data.getClass();
                                obj4 = (AgencySalaryBean) ((ArrayList) data).get(0);
                            }
                            activity.salaryBean.setValue(obj4);
                        }
                        return unit;
                    }
                case 2:
                    {
                        okhttp3.ResponseBody response = (okhttp3.ResponseBody) obj;
                        // A null body saves nothing and shows no toast.
                        if (response != null) {
                            // The month is appended directly after the prefix with no separator;
                            // for a selectedMonth of "M" the name is "agency_salaryM.xlsx".
                            String fileName = "agency_salary" + activity.selectedMonth + ".xlsx";
                            // Writes the downloaded sheet into the public Downloads collection.
                            done: {
                                Throwable e;
                                failed: {
                                    Uri uri;
                                    finished: {
                                        OutputStream output;
                                        try {
                                            ContentResolver contentResolver = activity.getContentResolver();
                                            ContentValues contentValues = new ContentValues();
                                            // The keys are the MediaStore column names for display
                                            // name, MIME type and relative path, so the row lands
                                            // under the Downloads directory. MediaStore.Downloads
                                            // exists only from Android 10 (API 29).
                                            contentValues.put("_display_name", fileName);
                                            contentValues.put("mime_type",
                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                                            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                            uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                                    contentValues);
                                            // A null uri or a null stream skips the copy and goes
                                            // to the path toast with whatever uri holds at that
                                            // point.
                                            if (uri == null) {
                                                break finished;
                                            }
                                            output = contentResolver.openOutputStream(uri);
                                            if (output == null) {
                                                break finished;
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                        Throwable e1;
                                        outputFailed: {
                                            InputStream input;
                                            try {
                                                input = response.byteStream();
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break outputFailed;
                                            }
                                            try {
                                                // Copies in 8 KB chunks until read returns -1, then
                                                // flushes before any stream is closed.
                                                byte[] buffer = new byte[8192];
                                                while (true) {
                                                    int read = input.read(buffer);
                                                    if (read == -1) {
                                                        break;
                                                    }
                                                    output.write(buffer, 0, read);
                                                }
                                                output.flush();
                                            } catch (Throwable e2) {
                                                // On a copy failure, input is closed through
                                                // CloseableKt.closeFinally, which adds any close
                                                // error as suppressed to the copy error. The error
                                                // then goes to outputFailed, where output is closed
                                                // the same way.
                                                try {
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    try {
                                                        kotlin.io.CloseableKt.closeFinally(input, e2);
                                                        throw e3;
                                                    } catch (Throwable e4) {
                                                        e1 = e4;
                                                        break outputFailed;
                                                    }
                                                }
                                            }
                                            // Input is closed before output. A failure here is
                                            // handled like a copy failure, so output is still
                                            // closed.
                                            try {
                                                input.close();
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break outputFailed;
                                            }
                                            // Output closes after input. A failure here goes to
                                            // failed and is reported as a failure.
                                            try {
                                                output.close();
                                                break finished;
                                            } catch (Exception e2) {
                                                e = e2;
                                                break failed;
                                            }
                                        }
                                        // Shared exit for failures after output was opened: output
                                        // is closed with the original error attached, and that
                                        // error is passed on to the failure toast.
                                        try {
                                            throw e1;
                                        } catch (Throwable e2) {
                                            try {
                                                kotlin.io.CloseableKt.closeFinally(output, e1);
                                                throw e2;
                                            } catch (Exception e3) {
                                                e = e3;
                                                break failed;
                                            }
                                        }
                                    }
                                    // Only a finished or skipped copy records the uri. Any failure
                                    // skips the save toast and shows a failure toast.
                                    try {
                                        obj4 = uri;
                                        break done;
                                    } catch (Exception e1) {
                                        e = e1;
                                    }
                                }
                                // Errors are printed and reported with a failure toast instead.
                                e.printStackTrace();
                                ToastUtil.show(0, "Save File Failed");
                                return unit;
                            }
                            ToastUtil.show(0, "Save File Path: " + obj4);
                        } else {
                            int i4 = AgencySalaryActivity.INIT_FLAG;
                        }
                        return unit;
                    }
                default:
                    {
                        Context invoke = (Context) obj;
                        int i3 = AgencySalaryActivity.INIT_FLAG;
                        // getClass() throws NullPointerException on a null Context before the
                        // title bar is built.
                        invoke.getClass();
                        CommonTitleBar commonTitleBar = new CommonTitleBar(invoke, null, 0, 6, null);
                        commonTitleBar.setTitle("Agency Salary");
                        commonTitleBar.setOnClickListener(new AutoSizeHelper(5, activity));
                        return commonTitleBar;
                    }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions thrown inside the branches leave invoke, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
