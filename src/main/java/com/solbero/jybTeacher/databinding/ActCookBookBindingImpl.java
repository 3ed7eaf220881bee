/*
 * Binds a cook-book screen to a CookBookVM by turning six of its LiveData values into view
 * visibilities and an image load. The setter and the LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * recomputes only the values whose inputs changed. The low bits are 0x1 isMonthView, 0x2
 * isPreview, 0x4 compressPath, 0x8 isNowAndNextWeek, 0x10 isImageCook, 0x20 isPreview again, 0x40
 * the cookVM variable and 0x80 a full refresh. Higher bits are set on the local copy to record
 * which branch of each conditional was taken, so that operands to the right of a ternary are read
 * only when needed.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM;

public class ActCookBookBindingImpl extends ActCookBookBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * here slots 11 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.image_back, 12);
        sViewsWithIds.put(R.id.title_time, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.calendarLayout, 15);
        sViewsWithIds.put(R.id.calendarView, 16);
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.image_scroll, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.edit_btn, 20);
        sViewsWithIds.put(R.id.btn_breakfast, 21);
        sViewsWithIds.put(R.id.btn_lunch, 22);
        sViewsWithIds.put(R.id.btn_add_food, 23);
        sViewsWithIds.put(R.id.btn_supper, 24);
        sViewsWithIds.put(R.id.btn_midnight, 25);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then narrows this to 0x80, a bit that every mask tested in
     * executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public ActCookBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots: slot 0 is the root layout, slots 1 to 10 are views found by
        // their binding tags, and slots 11 to 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActCookBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching the registration slots 0 to 5
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6,
                (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (com.haibin.calendarview.CalendarLayout) bindings[15]
                , (com.haibin.calendarview.CalendarView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // remain on the views.
        this.bottomL.setTag(null);
        this.cookRecycler.setTag(null);
        this.editL.setTag(null);
        this.groupIds.setTag(null);
        this.imageCook.setTag(null);
        this.imageCookL.setTag(null);
        this.lastWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextWeek.setTag(null);
        this.titleMenu.setTag(null);
        this.titleSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits, because 0x80 alone already selects every branch
            // in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the cookVM variable
        if (4 == variableId) {
            setCookVM((com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model and sets bit 0x40. The LiveData objects inside it are read and
     * observed later, in executeBindings, so a new VM takes effect on the next binding pass.
     */
    public void setCookVM(@Nullable com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM CookVM) {
        this.mCookVM = CookVM;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. isPreview is registered
     * twice, in slots 1 and 5, because two separate conditional expressions read it. Returning
     * true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCookVMIsMonthView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeCookVMIsPreview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeCookVMCompressPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCookVMIsNowAndNextWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeCookVMIsImageCook((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeCookVMIsPreview1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCookVMIsMonthView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookVMIsMonthView, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCookVMIsPreview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookVMIsPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCookVMCompressPath(androidx.lifecycle.MutableLiveData<java.lang.String> CookVMCompressPath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCookVMIsNowAndNextWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookVMIsNowAndNextWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCookVMIsImageCook(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookVMIsImageCook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCookVMIsPreview1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CookVMIsPreview1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps out the pending bits under the lock before reading the VM. A LiveData change that
     * arrives during this pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CookBookVM cookVM = this.mCookVM;
        Boolean previewValue1 = null;
        MutableLiveData<Boolean> cookVMIsMonthView;
        Boolean monthViewValue;
        boolean preview;
        String compressPathValue;
        MutableLiveData<Boolean> cookVMIsNowAndNextWeek;
        Boolean nowAndNextWeekValue;
        boolean nowAndNextWeek;
        MutableLiveData<Boolean> cookVMIsImageCook;
        Boolean imageCookValue;
        int cookRecyclerVisibility;
        int imageCookLVisibility;
        int monthViewVisibility;
        int weekVisibility;

        // 0xff covers every bit set from outside, so when none is set all computed values fall
        // back to their defaults.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the full refresh, the VM change or an isMonthView change: the only inputs of
            // the month-view visibility.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read cookVM.isMonthView()
                cookVMIsMonthView = (cookVM != null) ? cookVM.isMonthView() : null;
                // Registering, even with null, replaces the observer in slot 0, so an old VM's
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, cookVMIsMonthView);
                // read cookVM.isMonthView().getValue()
                monthViewValue = (cookVMIsMonthView != null) ? cookVMIsMonthView.getValue() : null;
                // safeUnbox turns null into false, so a missing VM or an unset value shows
                // groupIds and titleMenu (VISIBLE).
                boolean monthView = ViewDataBinding.safeUnbox(monthViewValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (monthView) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read cookVM.isMonthView().getValue() ? View.GONE : View.VISIBLE
                monthViewVisibility = ((monthView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            } else {
                cookVMIsMonthView = null;
                monthViewValue = null;
                monthViewVisibility = 0;
            }
            // 0xcb also includes isMonthView and isNowAndNextWeek, because editL's expression
            // starts with isPreview and must re-read it whenever any of its three inputs changes.
            if ((dirtyFlags & 0xcbL) != 0) {
                // read cookVM.isPreview()
                MutableLiveData<Boolean> cookVMIsPreview = (cookVM != null) ? cookVM.isPreview() : null;
                updateLiveDataRegistration(1, cookVMIsPreview);
                // read cookVM.isPreview().getValue()
                preview = ViewDataBinding.safeUnbox((cookVMIsPreview != null) ? cookVMIsPreview.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= preview ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcbL) != 0) {
                    if (preview) {
                        // 0x80000000 records that preview is true, which makes the block below
                        // read isNowAndNextWeek for the preview-and-now-and-next-week term.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read cookVM.isPreview().getValue() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0xc2L) != 0 && !preview) {
                    weekVisibility = android.view.View.GONE;
                } else {
                    weekVisibility = android.view.View.VISIBLE;
                }
            } else {
                preview = false;
                weekVisibility = 0;
            }
            // The image path is re-read only when it, the VM or the whole binding changed, so the
            // image is reloaded only in those cases.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read cookVM.getCompressPath()
                MutableLiveData<String> cookVMCompressPath = (cookVM != null) ? cookVM.getCompressPath() : null;
                updateLiveDataRegistration(2, cookVMCompressPath);
                // read cookVM.getCompressPath().getValue()
                compressPathValue = (cookVMCompressPath != null) ? cookVMCompressPath.getValue() : null;
            } else {
                compressPathValue = null;
            }
            // 0xf9 is the input set of bottomL and 0xe8 that of titleSend; both expressions start
            // with isNowAndNextWeek.
            if ((dirtyFlags & 0xf9L) != 0) {
                // read cookVM.isNowAndNextWeek()
                cookVMIsNowAndNextWeek = (cookVM != null) ? cookVM.isNowAndNextWeek() : null;
                updateLiveDataRegistration(3, cookVMIsNowAndNextWeek);
                // read cookVM.isNowAndNextWeek().getValue()
                nowAndNextWeekValue = (cookVMIsNowAndNextWeek != null) ? cookVMIsNowAndNextWeek.getValue() : null;
                nowAndNextWeek = ViewDataBinding.safeUnbox(nowAndNextWeekValue);
                if ((dirtyFlags & 0xe8L) != 0) {
                    if (nowAndNextWeek) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xf9L) != 0) {
                    if (nowAndNextWeek) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                cookVMIsNowAndNextWeek = null;
                nowAndNextWeekValue = null;
                nowAndNextWeek = false;
            }
            // 0xd0 covers isImageCook, the VM and a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read cookVM.isImageCook()
                cookVMIsImageCook = (cookVM != null) ? cookVM.isImageCook() : null;
                updateLiveDataRegistration(4, cookVMIsImageCook);
                // read cookVM.isImageCook().getValue()
                imageCookValue = (cookVMIsImageCook != null) ? cookVMIsImageCook.getValue() : null;
                boolean imageCookShown = ViewDataBinding.safeUnbox(imageCookValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (imageCookShown) {
                        // The recorded branch bits come in pairs, one for each of the two
                        // expressions that test isImageCook.
                        dirtyFlags |= 0x8000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000000L;
                    }
                }
                // read cookVM.isImageCook().getValue() ? View.GONE : View.VISIBLE
                cookRecyclerVisibility = ((imageCookShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read cookVM.isImageCook().getValue() ? View.VISIBLE : View.GONE
                imageCookLVisibility = ((imageCookShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            } else {
                imageCookValue = null;
                cookVMIsImageCook = null;
                cookRecyclerVisibility = 0;
                imageCookLVisibility = 0;
            }
        } else {
            cookVMIsMonthView = null;
            monthViewValue = null;
            imageCookValue = null;
            compressPathValue = null;
            cookVMIsImageCook = null;
            cookVMIsNowAndNextWeek = null;
            nowAndNextWeekValue = null;
            cookRecyclerVisibility = 0;
            preview = false;
            nowAndNextWeek = false;
            weekVisibility = 0;
            monthViewVisibility = 0;
            imageCookLVisibility = 0;
        }
        // Reached when preview is true. It re-reads isNowAndNextWeek so the conjunction below uses
        // a current value, and falls back to the value read earlier if the LiveData is null.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read cookVM.isNowAndNextWeek()
            if (cookVM != null) {
                cookVMIsNowAndNextWeek = cookVM.isNowAndNextWeek();
            }
            updateLiveDataRegistration(3, cookVMIsNowAndNextWeek);
            // read cookVM.isNowAndNextWeek().getValue()
            nowAndNextWeek = ViewDataBinding.safeUnbox((cookVMIsNowAndNextWeek != null) ? cookVMIsNowAndNextWeek.getValue() : nowAndNextWeekValue);
            if ((dirtyFlags & 0xe8L) != 0) {
                if (nowAndNextWeek) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xf9L) != 0) {
                dirtyFlags |= nowAndNextWeek ? 0x80000L : 0x40000L;
            }
        }
        // read cookVM.isPreview().getValue() ? cookVM.isNowAndNextWeek().getValue() : false
        boolean previewAndNowAndNextWeek;
        // Example: preview true and nowAndNextWeek true give true. If preview is false the result
        // is false and nowAndNextWeek is not consulted.
        if ((dirtyFlags & 0xcbL) != 0) {
            previewAndNowAndNextWeek = ((preview) ? (nowAndNextWeek) : (false));
            if ((dirtyFlags & 0xcbL) != 0) {
                dirtyFlags |= previewAndNowAndNextWeek ? 0x200000L : 0x100000L;
            }
        } else {
            previewAndNowAndNextWeek = false;
        }
        int titleSendVisibility = 0;
        // read !cookVM.isMonthView().getValue()
        boolean notMonthView;
        // 0x280000 combines the true-branch bits of previewAndNowAndNextWeek (0x200000) and of
        // nowAndNextWeek (0x80000). isMonthView's negation is read only when one of those
        // conditionals selects it.
        if ((dirtyFlags & 0x280000L) != 0) {
            if (cookVM != null) {
                cookVMIsMonthView = cookVM.isMonthView();
            }
            updateLiveDataRegistration(0, cookVMIsMonthView);
            boolean monthView = ViewDataBinding.safeUnbox((cookVMIsMonthView != null) ? cookVMIsMonthView.getValue() : monthViewValue);
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= monthView ? 0x200L : 0x100L;
            }
            notMonthView = !monthView;
        } else {
            notMonthView = false;
        }
        // read !cookVM.isPreview().getValue()
        MutableLiveData<Boolean> cookVMIsPreview1;
        boolean notPreview;
        // 0x20000 is set only when nowAndNextWeek is true under mask 0xe8. Only then does
        // titleSend's expression need !isPreview, read through slot 5.
        if ((dirtyFlags & 0x20000L) != 0) {
            cookVMIsPreview1 = (cookVM != null) ? cookVM.isPreview() : null;
            updateLiveDataRegistration(5, cookVMIsPreview1);
            if (cookVMIsPreview1 != null) {
                previewValue1 = cookVMIsPreview1.getValue();
            }
            notPreview = !ViewDataBinding.safeUnbox(previewValue1);
        } else {
            cookVMIsPreview1 = null;
            notPreview = false;
        }
        // titleSend is visible only when isNowAndNextWeek is true and isPreview is false. For
        // example, true and false give VISIBLE, while true and true give GONE.
        if ((dirtyFlags & 0xe8L) != 0) {
            // read cookVM.isNowAndNextWeek().getValue() ? !cookVM.isPreview().getValue() : false
            boolean sendShown = ((nowAndNextWeek) ? (notPreview) : (false));
            if ((dirtyFlags & 0xe8L) != 0) {
                dirtyFlags |= sendShown ? 0x800L : 0x400L;
            }
            titleSendVisibility = ((sendShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read cookVM.isNowAndNextWeek().getValue() ? !cookVM.isMonthView().getValue() : false
        boolean nowAndNextWeekNotMonthView;
        // This intermediate feeds the bottomL expression: isNowAndNextWeek true and isMonthView
        // false.
        if ((dirtyFlags & 0xf9L) != 0) {
            nowAndNextWeekNotMonthView = ((nowAndNextWeek) ? (notMonthView) : (false));
            if ((dirtyFlags & 0xf9L) != 0) {
                dirtyFlags |= nowAndNextWeekNotMonthView ? 0x200000000L : 0x100000000L;
            }
        } else {
            nowAndNextWeekNotMonthView = false;
        }
        int editLVisibility;
        // editL is visible only when isPreview and isNowAndNextWeek are true and isMonthView is
        // false. notMonthView is reused as the result by forcing it to false when the first term
        // fails.
        if ((dirtyFlags & 0xcbL) != 0) {
            // read previewAndNowAndNextWeek ? !cookVM.isMonthView().getValue() : false
            if (!previewAndNowAndNextWeek) {
                notMonthView = false;
            }
            if ((dirtyFlags & 0xcbL) != 0) {
                dirtyFlags |= notMonthView ? 0x2000000L : 0x1000000L;
            }
            editLVisibility = ((notMonthView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            editLVisibility = 0;
        }
        // read !cookVM.isImageCook().getValue()
        boolean notImageCook;
        // 0x200000000 records that nowAndNextWeekNotMonthView was true, the only case in which
        // !isImageCook is needed.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (cookVM != null) {
                cookVMIsImageCook = cookVM.isImageCook();
            }
            updateLiveDataRegistration(4, cookVMIsImageCook);
            boolean imageCookShown = ViewDataBinding.safeUnbox((cookVMIsImageCook != null) ? cookVMIsImageCook.getValue() : imageCookValue);
            if ((dirtyFlags & 0xd0L) != 0) {
                if (imageCookShown) {
                    dirtyFlags |= 0x8000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000000L;
                }
            }
            notImageCook = !imageCookShown;
        } else {
            notImageCook = false;
        }
        // notImageCook is reused as the result of "nowAndNextWeekNotMonthView and not imageCook"
        // by clearing it when the first term is false.
        if ((dirtyFlags & 0xf9L) != 0) {
            // read nowAndNextWeekNotMonthView ? !cookVM.isImageCook().getValue() : false
            if (!nowAndNextWeekNotMonthView) {
                notImageCook = false;
            }
            if ((dirtyFlags & 0xf9L) != 0) {
                dirtyFlags |= notImageCook ? 0x8000000L : 0x4000000L;
            }
        } else {
            notImageCook = false;
        }
        // 0x8000000 records that the previous result was true, so isPreview is re-read only when
        // it decides bottomL.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (cookVM != null) {
                cookVMIsPreview1 = cookVM.isPreview();
            }
            updateLiveDataRegistration(5, cookVMIsPreview1);
            notPreview = !ViewDataBinding.safeUnbox((cookVMIsPreview1 != null) ? cookVMIsPreview1.getValue() : previewValue1);
        }
        int bottomLVisibility;
        // bottomL is visible only when isNowAndNextWeek is true and isMonthView, isImageCook and
        // isPreview are all false. For example, with those four values true, false, false, false
        // it is VISIBLE, and a true isPreview turns it GONE.
        if ((dirtyFlags & 0xf9L) != 0) {
            // read notImageCook ? !cookVM.isPreview().getValue() : false
            if (!notImageCook) {
                notPreview = false;
            }
            if ((dirtyFlags & 0xf9L) != 0) {
                dirtyFlags |= notPreview ? 0x800000L : 0x400000L;
            }
            bottomLVisibility = ((notPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            bottomLVisibility = 0;
        }
        // Each view is updated only when a bit in its expression's input mask was dirty, so
        // unrelated LiveData changes leave it untouched.
        if ((dirtyFlags & 0xf9L) != 0) {
            this.bottomL.setVisibility(bottomLVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.cookRecycler.setVisibility(cookRecyclerVisibility);
            this.imageCookL.setVisibility(imageCookLVisibility);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            this.editL.setVisibility(editLVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // groupIds and titleMenu share one visibility: both hide in month view.
            this.groupIds.setVisibility(monthViewVisibility);
            this.titleMenu.setVisibility(monthViewVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // compressPathValue is null when the VM or its LiveData is absent, and it is passed
            // through as is.
            com.solbero.lib_common.util.GlideUtil.loadImage(this.imageCook, compressPathValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.lastWeek.setVisibility(weekVisibility);
            this.nextWeek.setVisibility(weekVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            this.titleSend.setVisibility(titleSendVisibility);
        }
    }
}
