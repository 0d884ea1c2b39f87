/*
 * Drives a picker overlay that is inflated into an activity's decor view and animated in and out.
 * initViews builds the layout and a bottom-aligned content container. show attaches the layout
 * once and plays the enter animation. A click on a view tagged "submit" calls submitSelection,
 * which reports either option indices or a parsed date depending on the mode; every click then
 * calls dismissWithAnimation. pickerData holds the wheel model, config holds callbacks, bounds and
 * the decor view, and config, pickerData and both animations must be assigned before these methods
 * run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.cLive.video.R;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PickerDialogController implements View.OnClickListener {
    public final int mode;
    /**
     * setPickerData and syncCurrentItem cast this to OptionsWheelPicker, and updateSelectableRange
     * casts it to DateWheelPicker. submitSelection chooses the type by mode.
     */
    public Object pickerData;

    public PickerDialogController(Context context, int mode) {
        this.mode = mode;
        // Both listeners are built with this controller. The key listener is attached to the
        // layout in initViews.
        this.keyListener = new PickerKeyListener(0, this);
        this.clickListener = new PickerClickListener(0, this);
        this.context = context;
    }

    public final void initViews() {
        // Full width, wrap-content height, and gravity 80 (Gravity.BOTTOM), so the content sits at
        // the bottom of the overlay.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 80);
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        callbackIfNeeded();
        PickerConfig pickerConfig = this.config;
        ViewGroup viewGroup = pickerConfig.decorView;
        // Falls back to the window decor view of the context. The context must be an Activity
        // here, or the cast throws.
        if (viewGroup == null) {
            pickerConfig.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        // Inflated without attaching. The view is added to the decor view only in show.
        this.pickerLayout = (ViewGroup) from.inflate(R.layout.layout_basepickerview, this.config.decorView, false);
        this.pickerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.config.getClass();
        this.contentContainer = (ViewGroup) this.pickerLayout.findViewById(R.id.content_container);
        this.contentContainer.setLayoutParams(layoutParams);
        callbackIfNeeded();
        View view = this.pickerLayout;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Focusable in touch mode so the key listener receives key events once show requests
        // focus.
        view.setOnKeyListener(this.keyListener);
    }

    // Only requires the config to be set.
    public final void callbackIfNeeded() {
        switch (this.mode) {
            case 0:
                this.config.getClass();
                break;
            default:
                this.config.getClass();
                break;
        }
    }

    public void syncCurrentItem() {
        OptionsWheelPicker optionsWheelPicker = (OptionsWheelPicker) this.pickerData;
        // A null pickerData makes this a no-op. Only the first wheel is moved, and only after
        // items have been set.
        if (optionsWheelPicker != null) {
            PickerConfig pickerConfig = this.config;
            int i = pickerConfig.currentItem;
            pickerConfig.getClass();
            if (((List) optionsWheelPicker.items) != null) {
                ((WheelView) optionsWheelPicker.firstWheel).setCurrentItem(i);
            }
        }
    }

    /**
     * pickerData must already hold an OptionsWheelPicker, or this throws on the first field read.
     */
    public void setPickerData(List list) {
        OptionsWheelPicker optionsWheelPicker = (OptionsWheelPicker) this.pickerData;
        WheelView wheelView = (WheelView) optionsWheelPicker.thirdWheel;
        WheelView wheelView2 = (WheelView) optionsWheelPicker.secondWheel;
        optionsWheelPicker.items = list;
        WheelView wheelView3 = (WheelView) optionsWheelPicker.firstWheel;
        wheelView3.setAdapter(new MultiTypeHandler2(10, list));
        // The first wheel starts at 0 here, and syncCurrentItem at the end then moves it to
        // config.currentItem.
        wheelView3.setCurrentItem(0);
        wheelView2.setCurrentItem(wheelView2.getCurrentItem());
        wheelView.setCurrentItem(wheelView.getCurrentItem());
        wheelView3.setIsOptions(true);
        wheelView2.setIsOptions(true);
        wheelView.setIsOptions(true);
        // Hides the second and third wheels (8 is View.GONE), so only one level of options is
        // visible.
        wheelView2.setVisibility(8);
        wheelView.setVisibility(8);
        WheelSelectionListener wheelSelectionListener = new WheelSelectionListener(10, optionsWheelPicker);
        new PickerStateHolder(optionsWheelPicker);
        if (list != null) {
            // The selection listener is attached only when a list was supplied.
            wheelView3.setOnItemSelectedListener(wheelSelectionListener);
        }
        syncCurrentItem();
    }

    /**
     * Copies config.minDate and maxDate into the date picker's start and end fields, then clamps
     * config.selectedDate.
     */
    public void updateSelectableRange() {
        DateWheelPicker dateWheelPicker = (DateWheelPicker) this.pickerData;
        PickerConfig pickerConfig = this.config;
        Calendar calendar = pickerConfig.minDate;
        Calendar calendar2 = pickerConfig.maxDate;

        dateWheelPicker.getClass();
        // With only a maximum, the end moves there only if the maximum falls after the current
        // start. For a start of 2020-05-10 and a max of 2020-05-08, the month matches but 8 is not
        // greater than 10, so the end stays as it was.
        if (calendar == null && calendar2 != null) {
            int i = calendar2.get(1);
            // Calendar.MONTH is zero-based, so adding 1 gives months 1 to 12.
            int i2 = calendar2.get(2) + 1;
            int i3 = calendar2.get(5);
            int i4 = dateWheelPicker.startYear;
            if (i > i4) {
                dateWheelPicker.endYear = i;
                dateWheelPicker.endMonth = i2;
                dateWheelPicker.endDay = i3;
            } else if (i == i4) {
                int i5 = dateWheelPicker.startMonth;
                if (i2 > i5) {
                    dateWheelPicker.endYear = i;
                    dateWheelPicker.endMonth = i2;
                    dateWheelPicker.endDay = i3;
                } else if (i2 == i5 && i3 > dateWheelPicker.startDay) {
                    dateWheelPicker.endYear = i;
                    dateWheelPicker.endMonth = i2;
                    dateWheelPicker.endDay = i3;
                }
            }
        } else if (calendar != null && calendar2 == null) {
            int i6 = calendar.get(1);
            int i7 = calendar.get(2) + 1;
            int i8 = calendar.get(5);
            int i9 = dateWheelPicker.endYear;
            if (i6 < i9) {
                dateWheelPicker.startMonth = i7;
                dateWheelPicker.startDay = i8;
                dateWheelPicker.startYear = i6;
            } else if (i6 == i9) {
                int i10 = dateWheelPicker.endMonth;
                if (i7 < i10) {
                    dateWheelPicker.startMonth = i7;
                    dateWheelPicker.startDay = i8;
                    dateWheelPicker.startYear = i6;
                } else if (i7 == i10 && i8 < dateWheelPicker.endDay) {
                    dateWheelPicker.startMonth = i7;
                    dateWheelPicker.startDay = i8;
                    dateWheelPicker.startYear = i6;
                }
            }
        } else if (calendar != null && calendar2 != null) {
            dateWheelPicker.startYear = calendar.get(1);
            dateWheelPicker.endYear = calendar2.get(1);
            dateWheelPicker.startMonth = calendar.get(2) + 1;
            dateWheelPicker.endMonth = calendar2.get(2) + 1;
            dateWheelPicker.startDay = calendar.get(5);
            dateWheelPicker.endDay = calendar2.get(5);
        }
        PickerConfig pickerConfig2 = this.config;
        Calendar calendar3 = pickerConfig2.minDate;
        // With a single bound, selectedDate becomes that bound, and the minimum wins because of
        // the early return. The Calendar reference is shared, not copied.
        if (calendar3 == null || pickerConfig2.maxDate == null) {
            if (calendar3 != null) {
                pickerConfig2.selectedDate = calendar3;
                return;
            }
            Calendar calendar4 = pickerConfig2.maxDate;
            if (calendar4 != null) {
                pickerConfig2.selectedDate = calendar4;
            }
        } else {
            Calendar calendar5 = pickerConfig2.selectedDate;
            // With both bounds, a null or out-of-range selection resets to the minimum. For a min
            // of Jan 1, a max of Dec 31 and a selection of Feb 2 of the next year, the selection
            // exceeds the max and becomes Jan 1.
            if (calendar5 == null || calendar5.getTimeInMillis() < this.config.minDate.getTimeInMillis() || this.config.selectedDate.getTimeInMillis() > this.config.maxDate.getTimeInMillis()) {
                PickerConfig pickerConfig3 = this.config;
                pickerConfig3.selectedDate = pickerConfig3.minDate;
            }
        }
    }

    public final void dismissWithAnimation() {
        callbackIfNeeded();
        // The dismissing flag stops repeated clicks from restarting the exit animation.
        if (this.dismissing) {
            return;
        }
        this.exitAnimation.setAnimationListener(new AnimationCallback(0, this));
        this.contentContainer.startAnimation(this.exitAnimation);
        this.dismissing = true;
    }

    public final void show() {
        callbackIfNeeded();
        callbackIfNeeded();
        // The parent check and the attached flag keep the layout from being added twice. addView
        // throws IllegalStateException for a child that already has a parent.
        if (this.pickerLayout.getParent() != null || this.attached) {
            return;
        }
        this.attached = true;
        ViewGroup viewGroup = this.pickerLayout;
        PickerConfig pickerConfig = this.config;
        // decorView is filled in by initViews, so initViews must run before show.
        pickerConfig.decorView.addView(viewGroup);
        this.contentContainer.startAnimation(this.enterAnimation);
        // Focus lets the key listener set in initViews receive key events.
        this.pickerLayout.requestFocus();
    }

    @Override
    public final void onClick(View view) {
        // Both modes handle clicks the same way. Each clicked view needs a String tag, or a null
        // tag throws on equals. Tags other than submit and cancel still dismiss.
        switch (this.mode) {
            case 0:
                String str = (String) view.getTag();
                if (str.equals("submit")) {
                    submitSelection();
                } else if (str.equals("cancel")) {
                    this.config.getClass();
                }
                dismissWithAnimation();
                break;
            default:
                String str2 = (String) view.getTag();
                if (str2.equals("submit")) {
                    submitSelection();
                } else if (str2.equals("cancel")) {
                    this.config.getClass();
                }
                dismissWithAnimation();
                break;
        }
    }

    public final void submitSelection() {
        switch (this.mode) {
            case 0:
                if (this.config.optionsCallback != null) {
                    OptionsWheelPicker optionsWheelPicker = (OptionsWheelPicker) this.pickerData;
                    WheelView wheelView = (WheelView) optionsWheelPicker.thirdWheel;
                    WheelView wheelView2 = (WheelView) optionsWheelPicker.secondWheel;
                    WheelView wheelView3 = (WheelView) optionsWheelPicker.firstWheel;
                    int currentItem = wheelView3.getCurrentItem();
                    int currentItem2 = wheelView2.getCurrentItem();
                    int currentItem3 = wheelView.getCurrentItem();
                    // Three wheel indices are gathered, but only the first is passed to the
                    // callback.
                    int[] iArr = new int[3];
                    iArr[0] = currentItem;
                    iArr[1] = currentItem2;
                    iArr[2] = currentItem3;
                    this.config.optionsCallback.onOptionsSelected(iArr[0]);
                }
                return;
            default:
                if (this.config.dateCallback != null) {
                    try {
                        // The picker's date string is parsed with DATE_TIME_FORMAT. On a
                        // ParseException the stack trace is printed and the callback is not
                        // called, though the click still dismisses.
                        Date parse = DateWheelPicker.DATE_TIME_FORMAT.parse(((DateWheelPicker) this.pickerData).getDateTimeString());
                        this.config.dateCallback.onDateSelected(parse);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }


    public final Context context;
    public final PickerKeyListener keyListener;
    public final PickerClickListener clickListener;
    /**
     * Must be assigned before any method runs, since callbackIfNeeded dereferences it.
     */
    public PickerConfig config;
    public ViewGroup pickerLayout;
    public ViewGroup contentContainer;
    public Animation enterAnimation;
    public Animation exitAnimation;
    /**
     * Set by show so a second show does nothing.
     */
    public boolean attached;
    public boolean dismissing;


}
