package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.conversation.SystemSettingActivity;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.register.RegisterChangeActivity;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomAnchorInfoDialog;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.service.ForegroundService;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * One class serves many roles, chosen by kind, and target holds the object for that role. Each
 * method casts target to the type its role expects, so calling a method on a wrapper built for
 * another kind throws ClassCastException.
 */
public class ComponentWrapper implements ScrollListener, ResponseCallback, ChildBoundsCallback, LoginCallback, Dismissable, FactoryProvider, CorruptionListener, ResultListener, PhotoStandardsCallback, DiagnosticsListener, ConversationCallbacks, Progressable {
    public final int kind;
    public final Object target;

    public ComponentWrapper(String str) {
        this.kind = 20;
        if (!TextUtils.isEmpty(str) && StringSearch.lastIndexOf(6, str, "/") != str.length() - 1) {
            str = str.concat("/");
        }
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpClient httpClient;
        try {
            HttpClientBuilder builder = new HttpClientBuilder();
            // Interceptors are added in this order, with the common interceptor between the two
            // mode interceptors. Reordering them changes the order in which they act on each call.
            ModeInterceptor interceptor = new ModeInterceptor(3);
            builder.interceptors.add(interceptor);
            CommonInterceptor commonInterceptor = new CommonInterceptor();
            builder.interceptors.add(commonInterceptor);
            ModeInterceptor interceptor2 = new ModeInterceptor(2);
            builder.interceptors.add(interceptor2);
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, read and write timeouts are each 10 seconds.
            builder.connectTimeout = DurationUtils.checkDuration("timeout", 10L, unit);
            builder.readTimeout = DurationUtils.checkDuration("timeout", 10L, unit);
            builder.writeTimeout = DurationUtils.checkDuration("timeout", 10L, unit);
            httpClient = new HttpClient(builder);
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            // This ends the path so that httpClient is definitely assigned when the code below
            // reads it.
            throw null;
        }
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        ParsedUrl url = urlBuilder.build();
        ArrayList pathSegments = url.pathSegments;
        // The last path segment is empty only when the parsed URL ends in "/". Any other base URL
        // is rejected before the factory is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Failures.illegalArgument(url, "baseUrl must end in /: ");
            throw null;
        }
        JsonMapper jsonMapper = new JsonMapper();
        converterFactories.add(new JsonConverterFactory(jsonMapper));
        callAdapterFactories.add(new UrlAdapterFactory(1, str));
        CallbackExecutor callbackExecutor = Platforms.callbackExecutor;
        RuntimePlatform platform = Platforms.platform;
        // The caller's adapter factory comes before the platform defaults.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        List defaultAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor);
        adapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = platform.defaultConverterFactories();
        int size = defaultConverterFactories.size();
        // The capacity is exact: the caller's converter factories, one built-in set, and the
        // platform defaults. The built-in converters go first, ahead of the JSON factory.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        allConverterFactories.add(new DefaultConverters(0));
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        // Both lists are wrapped as unmodifiable, so the factory's converters and adapters cannot
        // change after construction.
        List unmodifiableList = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableList2 = Collections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        this.target = new ServiceFactory(httpClient, url, unmodifiableList, unmodifiableList2, callbackExecutor);
    }

    /**
     * Kinds 0 and 16 close their own activities. Any other kind casts target to
     * SystemSettingActivity.
     */
    @Override
    public void onBack() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((LanguageActivity) target).finish();
                return;
            case 16:
                ((RecordIndiaActivity) target).finish();
                return;
            default:
                ((SystemSettingActivity) target).finish();
                return;
        }
    }

    /**
     * This builds the date-time picker dialog from the PickerConfig held in target. The selectable
     * range defaults to 1900–2100, and the wheels are positioned on the configured date, or on now
     * if none is set.
     */
    public PickerDialogController build() {
        PickerConfig pickerConfig = (PickerConfig) this.target;
        Context context = pickerConfig.context;
        PickerDialogController pickerDialogController = new PickerDialogController(context, 1);
        pickerDialogController.config = pickerConfig;
        Context context2 = pickerConfig.context;
        pickerDialogController.initView();
        pickerDialogController.enterAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom);
        pickerDialogController.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom);
        CustomLayoutListener customLayoutListener = pickerDialogController.config.customListener;
        if (customLayoutListener == null) {
            LayoutInflater.from(context2).inflate(R.layout.pickerview_time, pickerDialogController.contentContainer);
            TextView textView = (TextView) pickerDialogController.contentContainer.findViewById(R.id.tvTitle);
            RelativeLayout relativeLayout = (RelativeLayout) pickerDialogController.contentContainer.findViewById(R.id.rv_topbar);
            Button button = (Button) pickerDialogController.contentContainer.findViewById(R.id.btnSubmit);
            Button button2 = (Button) pickerDialogController.contentContainer.findViewById(R.id.btnCancel);
            button.setTag("submit");
            button2.setTag("cancel");
            button.setOnClickListener(pickerDialogController);
            button2.setOnClickListener(pickerDialogController);
            // The text passed to isEmpty is null, so the buttons always show the resource strings
            // and the title is always empty.
            button.setText(TextUtils.isEmpty(null) ? context2.getResources().getString(R.string.pickerview_submit) : null);
            button2.setText(TextUtils.isEmpty(null) ? context2.getResources().getString(R.string.pickerview_cancel) : null);
            textView.setText(TextUtils.isEmpty(null) ? "" : null);
            button.setTextColor(-16417281);
            button2.setTextColor(-16417281);
            textView.setTextColor(-16777216);
            relativeLayout.setBackgroundColor(-657931);
            button.setTextSize(17.0f);
            button2.setTextSize(17.0f);
            textView.setTextSize(18.0f);
        } else {
            // A custom layout listener replaces the default title bar. The inflated layout must
            // still contain R.id.timepicker, which is looked up next.
            customLayoutListener.customLayout(LayoutInflater.from(context2).inflate(pickerDialogController.config.layoutRes, pickerDialogController.contentContainer));
        }
        LinearLayout linearLayout = (LinearLayout) pickerDialogController.contentContainer.findViewById(R.id.timepicker);
        linearLayout.setBackgroundColor(-1);
        Object dateTimeFormat = DateWheelPicker.DATE_TIME_FORMAT;
        PickerConfig pickerConfig2 = pickerDialogController.config;
        boolean[] type = pickerConfig2.type;
        int textSizeContent = pickerConfig2.textSizeContent;
        // Default selectable range: 1900-01-01 to 2100-12-31
        DateWheelPicker newPicker = new DateWheelPicker();
        newPicker.startYear = 1900;
        newPicker.endYear = 2100;
        newPicker.startMonth = 1;
        newPicker.endMonth = 12;
        newPicker.startDay = 1;
        newPicker.endDay = 31;
        newPicker.wheelLayout = linearLayout;
        newPicker.visibleWheels = type;
        newPicker.textSize = textSizeContent;
        pickerDialogController.pickerData = newPicker;
        Calendar calendar = pickerConfig2.startDate;
        if (calendar != null && pickerConfig2.endDate != null) {
            // The range checks must pass before updateSelectableRange runs. On failure nothing
            // below this point runs for this build.
            if (calendar.getTimeInMillis() > pickerDialogController.config.endDate.getTimeInMillis()) {
                Preconditions.fail("startDate can't be later than endDate");
                return null;
            }
            pickerDialogController.updateSelectableRange();
        } else if (calendar != null) {
            // Calendar field 1 is the year. A start date alone must not fall before 1900, the
            // lower end of the default range.
            if (calendar.get(1) < 1900) {
                Preconditions.fail("The startDate can not as early as 1900");
                return null;
            }
            pickerDialogController.updateSelectableRange();
        } else {
            Calendar calendar2 = pickerConfig2.endDate;
            if (calendar2 != null) {
                // An end date alone must not fall after 2100, the upper end of the default range.
                if (calendar2.get(1) > 2100) {
                    Preconditions.fail("The endDate should not be later than 2100");
                    return null;
                }
                pickerDialogController.updateSelectableRange();
            } else {
                pickerDialogController.updateSelectableRange();
            }
        }
        Calendar calendar3 = Calendar.getInstance();
        Calendar selectedDate = pickerDialogController.config.date;
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // With no preset date, the wheels open on the current time. Field 2 is the zero-based
        // month, 5 the day of month, 11 the 24-hour hour, 12 the minute and 13 the second.
        if (selectedDate == null) {
            calendar3.setTimeInMillis(System.currentTimeMillis());
            year = calendar3.get(1);
            month = calendar3.get(2);
            day = calendar3.get(5);
            hour = calendar3.get(11);
            minute = calendar3.get(12);
            second = calendar3.get(13);
        } else {
            year = selectedDate.get(1);
            month = pickerDialogController.config.date.get(2);
            day = pickerDialogController.config.date.get(5);
            hour = pickerDialogController.config.date.get(11);
            minute = pickerDialogController.config.date.get(12);
            second = pickerDialogController.config.date.get(13);
        }
        DateWheelPicker dateWheelPicker = (DateWheelPicker) pickerDialogController.pickerData;
        View view = dateWheelPicker.wheelLayout;
        boolean[] visibleWheels = dateWheelPicker.visibleWheels;
        // These are the 31-day and 30-day months as 1-based numbers in string form, matched with
        // String.valueOf(month + 1). Any other month is February.
        String[] strArr = {"1", "3", "5", "7", "8", "10", "12"};
        String[] strArr2 = {"4", "6", "9", "11"};
        List asList = Arrays.asList(strArr);
        List asList2 = Arrays.asList(strArr2);
        dateWheelPicker.currentYear = year;
        dateWheelPicker.yearWheel = (WheelView) view.findViewById(R.id.year);
        dateWheelPicker.yearWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startYear, dateWheelPicker.endYear));
        // Wheel items are indexed from the adapter's first value. For example, year 2024 with a
        // start year of 1900 gives item 124.
        dateWheelPicker.yearWheel.setCurrentItem(year - dateWheelPicker.startYear);
        // 17 is Gravity.CENTER.
        dateWheelPicker.yearWheel.setGravity(17);
        WheelView wheelView = (WheelView) view.findViewById(R.id.month);
        dateWheelPicker.monthWheel = wheelView;
        int startYear = dateWheelPicker.startYear;
        int endYear = dateWheelPicker.endYear;
        if (startYear == endYear) {
            wheelView.setAdapter(new NumericWheelAdapter(dateWheelPicker.startMonth, dateWheelPicker.endMonth));
            // month is zero-based, so one is added before the start month is subtracted. For
            // example, June (5) with a start month of 3 gives item 3.
            dateWheelPicker.monthWheel.setCurrentItem((month + 1) - dateWheelPicker.startMonth);
        } else if (year == startYear) {
            wheelView.setAdapter(new NumericWheelAdapter(dateWheelPicker.startMonth, 12));
            dateWheelPicker.monthWheel.setCurrentItem((month + 1) - dateWheelPicker.startMonth);
        } else if (year == endYear) {
            wheelView.setAdapter(new NumericWheelAdapter(1, dateWheelPicker.endMonth));
            dateWheelPicker.monthWheel.setCurrentItem(month);
        } else {
            wheelView.setAdapter(new NumericWheelAdapter(1, 12));
            dateWheelPicker.monthWheel.setCurrentItem(month);
        }
        dateWheelPicker.monthWheel.setGravity(17);
        dateWheelPicker.dayWheel = (WheelView) view.findViewById(R.id.day);
        // This is the Gregorian leap rule: 2024 and 2000 are leap years, and 1900 is not.
        boolean leapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        // When the range covers a single month, the day wheel runs from startDay to endDay. endDay
        // is clamped to that month's length and the clamped value is written back to the field.
        // For example, April with an end day of 31 stores 30.
        if (dateWheelPicker.startYear == dateWheelPicker.endYear && dateWheelPicker.startMonth == dateWheelPicker.endMonth) {
            int monthNumber = month + 1;
            if (asList.contains(String.valueOf(monthNumber))) {
                if (dateWheelPicker.endDay > 31) {
                    dateWheelPicker.endDay = 31;
                }
                dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, dateWheelPicker.endDay));
            } else if (asList2.contains(String.valueOf(monthNumber))) {
                if (dateWheelPicker.endDay > 30) {
                    dateWheelPicker.endDay = 30;
                }
                dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, dateWheelPicker.endDay));
            } else if (leapYear) {
                if (dateWheelPicker.endDay > 29) {
                    dateWheelPicker.endDay = 29;
                }
                dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, dateWheelPicker.endDay));
            } else {
                if (dateWheelPicker.endDay > 28) {
                    dateWheelPicker.endDay = 28;
                }
                dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, dateWheelPicker.endDay));
            }
            dateWheelPicker.dayWheel.setCurrentItem(day - dateWheelPicker.startDay);
        } else {
            int monthNumber = month + 1;
            // In the first month of the range the days start at startDay. Item 0 is therefore
            // startDay, hence day − startDay.
            if (year == dateWheelPicker.startYear && monthNumber == dateWheelPicker.startMonth) {
                if (asList.contains(String.valueOf(monthNumber))) {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, 31));
                } else if (asList2.contains(String.valueOf(monthNumber))) {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, 30));
                } else {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, leapYear ? 29 : 28));
                }
                dateWheelPicker.dayWheel.setCurrentItem(day - dateWheelPicker.startDay);
            } else if (year == dateWheelPicker.endYear && monthNumber == dateWheelPicker.endMonth) {
                if (asList.contains(String.valueOf(monthNumber))) {
                    if (dateWheelPicker.endDay > 31) {
                        dateWheelPicker.endDay = 31;
                    }
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, dateWheelPicker.endDay));
                } else if (asList2.contains(String.valueOf(monthNumber))) {
                    if (dateWheelPicker.endDay > 30) {
                        dateWheelPicker.endDay = 30;
                    }
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, dateWheelPicker.endDay));
                } else if (leapYear) {
                    if (dateWheelPicker.endDay > 29) {
                        dateWheelPicker.endDay = 29;
                    }
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, dateWheelPicker.endDay));
                } else {
                    if (dateWheelPicker.endDay > 28) {
                        dateWheelPicker.endDay = 28;
                    }
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, dateWheelPicker.endDay));
                }
                dateWheelPicker.dayWheel.setCurrentItem(day - 1);
            } else {
                int currentMonthNumber = month + 1;
                if (asList.contains(String.valueOf(currentMonthNumber))) {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (asList2.contains(String.valueOf(currentMonthNumber))) {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    dateWheelPicker.dayWheel.setAdapter(new NumericWheelAdapter(dateWheelPicker.startDay, leapYear ? 29 : 28));
                }
                dateWheelPicker.dayWheel.setCurrentItem(day - 1);
            }
        }
        dateWheelPicker.dayWheel.setGravity(17);
        dateWheelPicker.hourWheel = (WheelView) view.findViewById(R.id.hour);
        dateWheelPicker.hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        dateWheelPicker.hourWheel.setCurrentItem(hour);
        dateWheelPicker.hourWheel.setGravity(17);
        dateWheelPicker.minuteWheel = (WheelView) view.findViewById(R.id.min);
        dateWheelPicker.minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        dateWheelPicker.minuteWheel.setCurrentItem(minute);
        dateWheelPicker.minuteWheel.setGravity(17);
        dateWheelPicker.secondWheel = (WheelView) view.findViewById(R.id.second);
        dateWheelPicker.secondWheel.setAdapter(new NumericWheelAdapter(0, 59));
        dateWheelPicker.secondWheel.setCurrentItem(second);
        dateWheelPicker.secondWheel.setGravity(17);
        // The year and month wheels get the same month lists so their listeners can work out day
        // counts when the selection changes.
        dateWheelPicker.yearWheel.setOnItemSelectedListener(new YearSelectedListener(dateWheelPicker, asList, asList2));
        dateWheelPicker.monthWheel.setOnItemSelectedListener(new MonthSelectedListener(dateWheelPicker, asList, asList2));
        // type[] must hold exactly six flags, in the order year, month, day, hour, minute, second.
        // The visibility of each wheel is read by that index.
        if (visibleWheels.length != 6) {
            Preconditions.fail("type[] length is not 6");
            return null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden wheel takes up no space.
        dateWheelPicker.yearWheel.setVisibility(visibleWheels[0] ? 0 : 8);
        dateWheelPicker.monthWheel.setVisibility(visibleWheels[1] ? 0 : 8);
        dateWheelPicker.dayWheel.setVisibility(visibleWheels[2] ? 0 : 8);
        dateWheelPicker.hourWheel.setVisibility(visibleWheels[3] ? 0 : 8);
        dateWheelPicker.minuteWheel.setVisibility(visibleWheels[4] ? 0 : 8);
        dateWheelPicker.secondWheel.setVisibility(visibleWheels[5] ? 0 : 8);
        float textSize = dateWheelPicker.textSize;
        dateWheelPicker.dayWheel.setTextSize(textSize);
        dateWheelPicker.monthWheel.setTextSize(textSize);
        dateWheelPicker.yearWheel.setTextSize(textSize);
        dateWheelPicker.hourWheel.setTextSize(textSize);
        dateWheelPicker.minuteWheel.setTextSize(textSize);
        dateWheelPicker.secondWheel.setTextSize(textSize);
        DateWheelPicker dateWheelPicker2 = (DateWheelPicker) pickerDialogController.pickerData;
        PickerConfig pickerConfig3 = pickerDialogController.config;
        String str = pickerConfig3.labelYear;
        String str2 = pickerConfig3.labelMonth;
        String str3 = pickerConfig3.labelDay;
        String str4 = pickerConfig3.labelHours;
        String str5 = pickerConfig3.labelMinutes;
        String str6 = pickerConfig3.labelSeconds;
        View view2 = dateWheelPicker2.wheelLayout;
        // A null label falls back to the localized default for that wheel.
        if (str != null) {
            dateWheelPicker2.yearWheel.setLabel(str);
        } else {
            dateWheelPicker2.yearWheel.setLabel(view2.getContext().getString(R.string.pickerview_year));
        }
        if (str2 != null) {
            dateWheelPicker2.monthWheel.setLabel(str2);
        } else {
            dateWheelPicker2.monthWheel.setLabel(view2.getContext().getString(R.string.pickerview_month));
        }
        if (str3 != null) {
            dateWheelPicker2.dayWheel.setLabel(str3);
        } else {
            dateWheelPicker2.dayWheel.setLabel(view2.getContext().getString(R.string.pickerview_day));
        }
        if (str4 != null) {
            dateWheelPicker2.hourWheel.setLabel(str4);
        } else {
            dateWheelPicker2.hourWheel.setLabel(view2.getContext().getString(R.string.pickerview_hours));
        }
        if (str5 != null) {
            dateWheelPicker2.minuteWheel.setLabel(str5);
        } else {
            dateWheelPicker2.minuteWheel.setLabel(view2.getContext().getString(R.string.pickerview_minutes));
        }
        if (str6 != null) {
            dateWheelPicker2.secondWheel.setLabel(str6);
        } else {
            dateWheelPicker2.secondWheel.setLabel(view2.getContext().getString(R.string.pickerview_seconds));
        }
        DateWheelPicker dateWheelPicker3 = (DateWheelPicker) pickerDialogController.pickerData;
        dateWheelPicker3.yearWheel.setTextXOffset(0);
        dateWheelPicker3.monthWheel.setTextXOffset(0);
        dateWheelPicker3.dayWheel.setTextXOffset(0);
        dateWheelPicker3.hourWheel.setTextXOffset(0);
        dateWheelPicker3.minuteWheel.setTextXOffset(0);
        dateWheelPicker3.secondWheel.setTextXOffset(0);
        DateWheelPicker dateWheelPicker4 = (DateWheelPicker) pickerDialogController.pickerData;
        int itemsVisibleCount = pickerDialogController.config.itemsVisibleCount;
        dateWheelPicker4.dayWheel.setItemsVisibleCount(itemsVisibleCount);
        dateWheelPicker4.monthWheel.setItemsVisibleCount(itemsVisibleCount);
        dateWheelPicker4.yearWheel.setItemsVisibleCount(itemsVisibleCount);
        dateWheelPicker4.hourWheel.setItemsVisibleCount(itemsVisibleCount);
        dateWheelPicker4.minuteWheel.setItemsVisibleCount(itemsVisibleCount);
        dateWheelPicker4.secondWheel.setItemsVisibleCount(itemsVisibleCount);
        DateWheelPicker dateWheelPicker5 = (DateWheelPicker) pickerDialogController.pickerData;
        boolean alphaGradient = pickerDialogController.config.alphaGradient;
        dateWheelPicker5.dayWheel.setAlphaGradient(alphaGradient);
        dateWheelPicker5.monthWheel.setAlphaGradient(alphaGradient);
        dateWheelPicker5.yearWheel.setAlphaGradient(alphaGradient);
        dateWheelPicker5.hourWheel.setAlphaGradient(alphaGradient);
        dateWheelPicker5.minuteWheel.setAlphaGradient(alphaGradient);
        dateWheelPicker5.secondWheel.setAlphaGradient(alphaGradient);
        View pickerLayout = pickerDialogController.pickerLayout;
        if (pickerLayout != null) {
            pickerLayout.findViewById(R.id.outmost_container).setOnTouchListener(pickerDialogController.clickListener);
        }
        DateWheelPicker dateWheelPicker6 = (DateWheelPicker) pickerDialogController.pickerData;
        dateWheelPicker6.yearWheel.setCyclic(false);
        dateWheelPicker6.monthWheel.setCyclic(false);
        dateWheelPicker6.dayWheel.setCyclic(false);
        dateWheelPicker6.hourWheel.setCyclic(false);
        dateWheelPicker6.minuteWheel.setCyclic(false);
        dateWheelPicker6.secondWheel.setCyclic(false);
        DateWheelPicker dateWheelPicker7 = (DateWheelPicker) pickerDialogController.pickerData;
        int dividerColor = pickerDialogController.config.dividerColor;
        dateWheelPicker7.dayWheel.setDividerColor(dividerColor);
        dateWheelPicker7.monthWheel.setDividerColor(dividerColor);
        dateWheelPicker7.yearWheel.setDividerColor(dividerColor);
        dateWheelPicker7.hourWheel.setDividerColor(dividerColor);
        dateWheelPicker7.minuteWheel.setDividerColor(dividerColor);
        dateWheelPicker7.secondWheel.setDividerColor(dividerColor);
        DateWheelPicker dateWheelPicker8 = (DateWheelPicker) pickerDialogController.pickerData;
        DividerType dividerType = pickerDialogController.config.dividerType;
        dateWheelPicker8.dayWheel.setDividerType(dividerType);
        dateWheelPicker8.monthWheel.setDividerType(dividerType);
        dateWheelPicker8.yearWheel.setDividerType(dividerType);
        dateWheelPicker8.hourWheel.setDividerType(dividerType);
        dateWheelPicker8.minuteWheel.setDividerType(dividerType);
        dateWheelPicker8.secondWheel.setDividerType(dividerType);
        DateWheelPicker dateWheelPicker9 = (DateWheelPicker) pickerDialogController.pickerData;
        float lineSpacingMultiplier = pickerDialogController.config.lineSpacingMultiplier;
        dateWheelPicker9.dayWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        dateWheelPicker9.monthWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        dateWheelPicker9.yearWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        dateWheelPicker9.hourWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        dateWheelPicker9.minuteWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        dateWheelPicker9.secondWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        DateWheelPicker dateWheelPicker10 = (DateWheelPicker) pickerDialogController.pickerData;
        dateWheelPicker10.dayWheel.setTextColorOut(-5723992);
        dateWheelPicker10.monthWheel.setTextColorOut(-5723992);
        dateWheelPicker10.yearWheel.setTextColorOut(-5723992);
        dateWheelPicker10.hourWheel.setTextColorOut(-5723992);
        dateWheelPicker10.minuteWheel.setTextColorOut(-5723992);
        dateWheelPicker10.secondWheel.setTextColorOut(-5723992);
        DateWheelPicker dateWheelPicker11 = (DateWheelPicker) pickerDialogController.pickerData;
        int textColorCenter = pickerDialogController.config.textColorCenter;
        dateWheelPicker11.dayWheel.setTextColorCenter(textColorCenter);
        dateWheelPicker11.monthWheel.setTextColorCenter(textColorCenter);
        dateWheelPicker11.yearWheel.setTextColorCenter(textColorCenter);
        dateWheelPicker11.hourWheel.setTextColorCenter(textColorCenter);
        dateWheelPicker11.minuteWheel.setTextColorCenter(textColorCenter);
        dateWheelPicker11.secondWheel.setTextColorCenter(textColorCenter);
        DateWheelPicker dateWheelPicker12 = (DateWheelPicker) pickerDialogController.pickerData;
        dateWheelPicker12.dayWheel.n = false;
        dateWheelPicker12.monthWheel.n = false;
        dateWheelPicker12.yearWheel.n = false;
        dateWheelPicker12.hourWheel.n = false;
        dateWheelPicker12.minuteWheel.n = false;
        dateWheelPicker12.secondWheel.n = false;
        return pickerDialogController;
    }

    public boolean buildCache(ChangeMap changes, NodeCoordinates coordinates, PointerEventData event, boolean inBounds) {
        NodeVector children = (NodeVector) this.target;
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int i = 0;
            boolean changed = false;
            do {
                // Every child's buildCache runs, even after an earlier child returned true,
                // because the call comes before the changed test. The result is true if any child
                // reported true and false if all reported false.
                if (!((HitNode) content[i]).buildCache(changes, coordinates, event, inBounds) && !changed) {
                    changed = false;
                } else {
                    changed = true;
                }
            } while (++i < size);
            return changed;
        }
        return false;
    }

    @Override
    public void openGallery() {
        RegisterActivity activity = (RegisterActivity) this.target;
        int requestCode = RegisterActivity.REQUEST_CODE;
        PhotoSelector selector = new PhotoSelector(activity);
        new PictureSelectionModel(selector, 1).setSandboxFileEngine(new SandboxCopyEngine(12)).setImageEngine(ImageLoadEngine.INSTANCE)
                .setCompressEngine(new ImageCompressEngine(10)).setLanguage(-1).setMaxSelectNum(1).forResult(new AvatarPickListener((Object) activity));
    }

    @Override
    public void onResultReceived(int code, Object data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public void startVideoCapture() {
        PictureCommonFragment fragment = (PictureCommonFragment) this.target;
        // Nothing happens once the host activity is destroyed, or when no app can handle video
        // capture.
        if (!ActivityChecks.isDestroyed(fragment.getActivity())) {
            fragment.C();
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                ForegroundService.a(fragment.m(), fragment.d.cameraForegroundService);
                Context context = fragment.m();
                SelectorSettings config = fragment.d;
                boolean empty = TextUtils.isEmpty(config.outputVideoFileName);
                String emptyPath = "";
                String fileName;
                if (empty) {
                    fileName = "";
                } else if (config.onlyCamera) {
                    fileName = config.outputVideoFileName;
                } else {
                    // When the picker is not in camera-only mode, the name gets the current
                    // milliseconds and "_" as a prefix, for example "<millis>_clip.mp4", so
                    // repeated captures get distinct names. An empty configured name stays empty.
                    fileName = System.currentTimeMillis() + "_" + config.outputVideoFileName;
                }
                Uri uri;
                // On Android 10 and later with no custom directory, the output is a MediaStore
                // entry under Movies. Otherwise it is a file in the configured directory.
                if (SdkVersions.isAtLeastQ() && TextUtils.isEmpty(config.outputCameraDir)) {
                    String mimeType = config.videoMimeType;
                    Context applicationContext = context.getApplicationContext();
                    Uri[] uris = {null};
                    String externalStorageState = Environment.getExternalStorageState();
                    String dateTaken = TimeStamps.format(System.currentTimeMillis());
                    ContentValues values = new ContentValues(3);
                    if (TextUtils.isEmpty(fileName)) {
                        values.put("_display_name", FileNames.create("VID_"));
                    } else if (fileName.lastIndexOf(".") == -1) {
                        values.put("_display_name", FileNames.create("VID_"));
                    } else {
                        // The display name drops the extension, for example "clip.mp4" becomes
                        // "clip". Names without a dot get a generated "VID_" name.
                        values.put("_display_name", fileName.replaceAll(fileName.substring(fileName.lastIndexOf(".")), ""));
                    }
                    // An empty mime type, or one for images, is replaced with video/mp4 so the
                    // entry is registered as video.
                    values.put("mime_type", TextUtils.isEmpty(mimeType) || mimeType.startsWith("image") ? "video/mp4" : mimeType);
                    if (SdkVersions.isAtLeastQ()) {
                        values.put("datetaken", dateTaken);
                        values.put("relative_path", Environment.DIRECTORY_MOVIES);
                    }
                    // The entry goes to external media only when storage is mounted, and otherwise
                    // to internal media.
                    if (externalStorageState.equals("mounted")) {
                        uris[0] = applicationContext.getContentResolver()
                                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    } else {
                        uris[0] = applicationContext.getContentResolver()
                                .insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values);
                    }
                    uri = uris[0];
                    // cameraPath becomes "" when the insert returns no Uri.
                    config.cameraPath = uri != null ? uri.toString() : emptyPath;
                } else {
                    File file = MediaFiles.createCameraFile(context, 2, fileName, config.videoFormat, config.outputCameraDir);
                    config.cameraPath = file.getAbsolutePath();
                    uri = MediaFiles.getUri(context, file);
                }
                // The camera is launched only when an output Uri exists. Its result returns under
                // request code 909.
                if (uri != null) {
                    intent.putExtra("output", uri);
                    if (fragment.d.frontCamera) {
                        // 1 requests the front-facing camera.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                    intent.putExtra("android.intent.extra.quickCapture", fragment.d.quickCapture);
                    intent.putExtra("android.intent.extra.durationLimit", fragment.d.videoMaxSeconds);
                    intent.putExtra("android.intent.extra.videoQuality", fragment.d.videoQuality);
                    fragment.startActivityForResult(intent, 909);
                }
            }
        }
    }

    @Override
    public void onCountrySelected(CountryBean bean) {
        PhoneLoginFragment fragment = (PhoneLoginFragment) this.target;
        String phonePrefix = bean.getPhonePrefix();
        // A country with no phone prefix falls back to the default zone code resource.
        fragment.zoneCode = phonePrefix == null ? ResourceUtils.getString(R.string.login_zone_code) : phonePrefix;
        LoginViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.setCurrentCountryZone(bean);
        }
        PhoneLoginBinding binding = fragment.binding;
        // binding must be set by this point. A null binding throws instead of updating the view.
        if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        binding.countryView.setCountryBean(bean);
    }

    @Override
    public Object onCorruption(CorruptionException e) {
        return ((CorruptionReplacer) target).handle(e);
    }

    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) target).get();
        // The schema version is passed on together with the fixed event database name.
        int intValue = Integer.valueOf(EventSchemaManager.SCHEMA_VERSION);
        return new EventSchemaManager(context, "com.google.android.datatransport.events", intValue);
    }

    /**
     * When a gesture ends, the image is fitted back so that it covers the crop bounds.
     */
    @Override
    public void onScrollEnd() {
        ((UCropActivity) target).D.setImageToWrapCropBounds(true);
    }

    @Override
    public int getItemLeft(View view) {
        // The item's left edge includes its decoration and subtracts its left margin. For example,
        // a decorated left of 40 with a margin of 8 gives 32.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void notifyListener() {
        HostListener listener = ((ViewHost) target).listener;
        if (listener != null) {
            listener.notifyChanged();
        }
    }

    public void cleanUpHits(PointerEventData event) {
        NodeVector children = (NodeVector) this.target;
        // The loop walks backwards so that removeAt(i) only shifts entries that were already
        // checked. A child is dropped once it tracks no pointer ids.
        for (int i = children.size - 1; -1 < i; i--) {
            if (((HitNode) children.content[i]).pointerIds.size == 0) {
                children.removeAt(i);
            }
        }
    }

    @Override
    public int getContentBegin() {
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getContentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // For example, a width of 1080 with right padding 24 gives a content end of 1056.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public void onResult(Object result) {
        int[] positions = (int[]) result;
        PictureSelectorPreviewFragment.M((PictureSelectorPreviewFragment) target, positions);
    }

    @Override
    public View getChildView(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public void onFailure(ApiCall call, Throwable error) {
        ((MineFragment) target).hideLoading();
    }

    @Override
    public void onResponse(ApiCall call, Response response) {
        MineFragment fragment = (MineFragment) this.target;
        fragment.hideLoading();
        boolean successful = response.isSuccessful();
        AuditInfoBean bean = null;
        String message = null;
        if (successful) {
            Result result = (Result) response.body();
            // The change screen opens only for a successful response whose body carries audit
            // data. In every other case, including an HTTP error, the server message is shown as a
            // toast, or null when the body is missing.
            if ((result != null ? (AuditInfoBean) result.data : null) != null) {
                Intent intent = new Intent(fragment.getActivity(), RegisterChangeActivity.class);
                Result result1 = (Result) response.body();
                intent.putExtra("auditInfoBean", result1 != null ? (AuditInfoBean) result1.data : bean);
                Context activity = fragment.getActivity();
                // No activity is started if the fragment is already detached.
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        Result result = (Result) response.body();
        Toasts.show(activity, result != null ? result.getMsg() : message);
    }

    @Override
    public int getItemRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerItemParams) view.getLayoutParams();
        // The item's right edge includes its decoration and adds its right margin. For example,
        // 300 + 8 gives 308.
        return ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public void onScroll(float delta) {
        UCropActivity activity = (UCropActivity) this.target;
        GestureCropImageView view = activity.D;
        if (delta > 0.0F) {
            float currentScale = view.getCurrentScale();
            // The step is proportional to the scale range. For example, with max 10, min 1 and
            // delta 1500, (10 − 1) / 15000 × 1500 = 0.9 is added to the current scale. A positive
            // delta passes this absolute target scale.
            float scale = (activity.D.getMaxScale() - activity.D.getMinScale()) / 15000.0F * delta + currentScale;
            RectF cropRect = view.J;
            view.l(scale, cropRect.centerX(), cropRect.centerY());
            return;
        }
        float currentScale = view.getCurrentScale();
        // The same formula applies here, but a negative delta lowers the scale. This branch passes
        // a ratio to the current scale, and only when the target does not fall below the view's
        // minimum scale.
        float scale = (activity.D.getMaxScale() - activity.D.getMinScale()) / 15000.0F * delta + currentScale;
        RectF cropRect = view.J;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        if (scale >= view.getMinScale()) {
            view.k(scale / view.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public void dispatchSelection() {
        ((PictureCommonFragment) target).p(MediaSelection.selected);
    }

    public Object create(Class service) {
        ServiceFactory factory = (ServiceFactory) this.target;
        if (service.isInterface()) {
            // This is a breadth-first walk over the service interface and every interface it
            // extends. Any of them that declares type parameters is rejected, and the message
            // names the inherited interface as well.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(service);
            while (!deque.isEmpty()) {
                Class candidate = (Class) deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != service) {
                        builder.append(" which is an interface of ");
                        builder.append(service.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            // Each call on the returned object goes to one handler bound to this factory and
            // service type.
            return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceInvocationHandler(factory, service));
        }
        // Classes and abstract types are rejected. Only interfaces can be proxied.
        Preconditions.fail("API declarations must be interfaces.");
        return null;
    }

    public Boolean isSessionsEnabled() {
        Bundle metaData = (Bundle) this.target;
        // null means the key is absent, so callers can tell "not configured" apart from an
        // explicit false.
        if (metaData.containsKey("firebase_sessions_enabled")) {
            return metaData.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    public void onUserClick(RoomUserInfoBean bean) {
        RoomDetailActivity activity = (RoomDetailActivity) this.target;
        // Clicking the current user's own entry, matched by user id, opens the anchor info dialog
        // for this room. Any other user, and a null bean, go to showUserInfo.
        if (KotlinChecks.areEqual(bean != null ? bean.getUserId() : null, UserSession.getUserId())) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            RoomInfoBean roomInfo = activity.roomInfo;
            Bundle bundle = new Bundle();
            bundle.putParcelable("user_info", roomInfo);
            RoomAnchorInfoDialog dialog = new RoomAnchorInfoDialog();
            dialog.setArguments(bundle);
            dialog.show(supportFragmentManager, "");
            return;
        }
        String[] permissions = RoomDetailActivity.PERMISSIONS;
        activity.showUserInfo(bean);
    }

    public void removeDetachedNodes() {
        NodeVector children = (NodeVector) this.target;
        int i = 0;
        // The index only advances for kept nodes. After removeAt(i) the next node shifts into slot
        // i, so incrementing there would skip it.
        while (i < children.size) {
            HitNode node = (HitNode) children.content[i];
            if (!node.modifierNode.isAttached) {
                // The node is cancelled before it leaves the vector, so it sees the cancel while
                // still a child.
                node.dispatchCancel();
                children.removeAt(i);
                continue;
            }
            i++;
            // Attached nodes are kept and their own subtree is pruned in turn, so detached nodes
            // are removed at every depth.
            node.removeDetachedNodes();
        }
    }

    public void parseQueueData(JSONObject json) {
        QueueData queueData = (QueueData) this.target;
        // Every field is reset first, so a reused QueueData keeps nothing from earlier JSON. A
        // null json leaves these defaults, with startTime at −1.
        queueData.id = null;
        queueData.entity = null;
        int i = 0;
        queueData.queueType = 0;
        queueData.name = null;
        queueData.repeatMode = 0;
        queueData.items = null;
        queueData.startIndex = 0;
        queueData.startTime = -1L;
        queueData.shuffle = false;
        if (json == null) {
            return;
        }
        queueData.id = JsonUtils.optStringOrNull(json, "id");
        queueData.entity = JsonUtils.optStringOrNull(json, "entity");
        String queueType = json.optString("queueType");
        int type;
        // Queue type names map to fixed codes. An unknown or missing name keeps 0.
        switch (queueType) {
            case "PODCAST_SERIES":
                type = 5;
                queueData.queueType = type;
                break;
            case "RADIO_STATION":
                type = 4;
                queueData.queueType = type;
                break;
            case "PLAYLIST":
                type = 2;
                queueData.queueType = type;
                break;
            case "AUDIOBOOK":
                type = 3;
                queueData.queueType = type;
                break;
            case "TV_SERIES":
                type = 6;
                queueData.queueType = type;
                break;
            case "ALBUM":
                queueData.queueType = 1;
                break;
            case "MOVIE":
                type = 9;
                queueData.queueType = type;
                break;
            case "VIDEO_PLAYLIST":
                type = 7;
                queueData.queueType = type;
                break;
            case "LIVE_TV":
                type = 8;
                queueData.queueType = type;
                break;
            default:
                break;
        }
        queueData.name = JsonUtils.optStringOrNull(json, "name");
        JSONObject containerJson;
        if (json.has("containerMetadata")) {
            containerJson = json.optJSONObject("containerMetadata");
        } else {
            containerJson = null;
        }
        if (containerJson != null) {
            ContainerMetadata metadata = new ContainerMetadata();
            metadata.containerType = 0;
            metadata.title = null;
            metadata.sections = null;
            metadata.containerImages = null;
            metadata.containerDuration = 0.0;
            String containerType = containerJson.optString("containerType", "");
            int hashCode = containerType.hashCode();
            // The hash comparison only narrows the choice, and equals confirms the name. Unknown
            // container types stay 0.
            if (hashCode != 6924225) {
                if (hashCode == 828666841 && containerType.equals("GENERIC_CONTAINER")) {
                    metadata.containerType = 0;
                }
            } else if (containerType.equals("AUDIOBOOK_CONTAINER")) {
                metadata.containerType = 1;
            }
            metadata.title = JsonUtils.optStringOrNull(containerJson, "title");
            JSONArray sections = containerJson.optJSONArray("sections");
            if (sections != null) {
                ArrayList list = new ArrayList<>();
                metadata.sections = list;
                for (int index = 0; index < sections.length(); index++) {
                    JSONObject sectionJson = sections.optJSONObject(index);
                    // Array entries that are not JSON objects are skipped.
                    if (sectionJson != null) {
                        MediaInfoMetadata section = new MediaInfoMetadata(0);
                        section.fromJson(sectionJson);
                        list.add(section);
                    }
                }
            }
            JSONArray images = containerJson.optJSONArray("containerImages");
            if (images != null) {
                ImageParser.parseInto(metadata.containerImages = new ArrayList<>(), images);
            }
            metadata.containerDuration = containerJson.optDouble("containerDuration", metadata.containerDuration);
            // A new ContainerMetadata receives the parsed values, so the working instance is never
            // stored on queueData.
            ContainerMetadata result = new ContainerMetadata();
            result.containerType = metadata.containerType;
            result.title = metadata.title;
            result.sections = metadata.sections;
            result.containerImages = metadata.containerImages;
            result.containerDuration = metadata.containerDuration;
            queueData.containerMetadata = result;
        }
        // An unrecognized repeat mode leaves the default 0.
        Integer repeatMode = RepeatModes.fromString(json.optString("repeatMode"));
        if (repeatMode != null) {
            queueData.repeatMode = repeatMode;
        }
        JSONArray items = json.optJSONArray("items");
        if (items != null) {
            ArrayList list = queueData.items = new ArrayList<>();
            for (; i < items.length(); i++) {
                JSONObject itemJson = items.optJSONObject(i);
                if (itemJson != null) {
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        list.add(new QueueItem(itemJson));
                    } catch (JSONException e) {}
                }
            }
        }
        // A missing startIndex keeps 0.
        queueData.startIndex = json.optInt("startIndex", queueData.startIndex);
        if (json.has("startTime")) {
            // Seconds in the JSON, milliseconds in the model
            queueData.startTime = (long) (json.optDouble("startTime", queueData.startTime) * 1000.0);
        }
        // A missing shuffle flag reads as false.
        queueData.shuffle = json.optBoolean("shuffle");
    }

    @Override
    public void onScrollStart() {
        ((UCropActivity) target).D.g();
    }

    public ComponentWrapper(int kind) {
        this.kind = kind;
        // Each kind gets the target type its methods cast to. Kind 7 gets a hit-node vector with
        // initial capacity 16. Kind 13 picks the platform helper for API 28 and later or the base
        // helper. Kind 24 gets a list. Every other kind gets an empty QueueData.
        switch (kind) {
            case 7:
                target = new NodeVector(new HitNode[16]);
                return;
            case 13:
                target = Build.VERSION.SDK_INT >= 28 ? new PlatformCompat28(12) : new PlatformCompatBase();
                return;
            case 24:
                target = new ArrayList<>();
                return;
            default:
                {
                    // These defaults match the reset at the start of parseQueueData, including
                    // startTime −1.
                    QueueData queueData = new QueueData();
                    queueData.id = null;
                    queueData.entity = null;
                    queueData.queueType = 0;
                    queueData.name = null;
                    queueData.repeatMode = 0;
                    queueData.items = null;
                    queueData.startIndex = 0;
                    queueData.startTime = -1L;
                    queueData.shuffle = false;
                    target = queueData;
                    return;
                }
        }
    }

    public ComponentWrapper(Context context) {
        try {
            kind = 1;
            // 128 is PackageManager.GET_META_DATA, which makes metaData present when the manifest
            // declares any.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A manifest without meta-data yields Bundle.EMPTY, so the Bundle stored here is never
            // null.
            target = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            // Failures such as a missing package are rethrown unwrapped, even though they are
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public ComponentWrapper(Context context, TimeSelectListener listener) {
        // Kind 26 holds a PickerConfig, which build() reads.
        kind = 26;
        this.target = new PickerConfig(2);
        ((PickerConfig) this.target).context = context;
        ((PickerConfig) this.target).timeSelectListener = listener;
    }

    public ComponentWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
