/*
 * Binds the profile-editing layout to a MeUpdateViewModel in both directions. The avatar,
 * nickname, intro and city LiveData values flow into the avatar image and three text views, and
 * edits in the nickname, intro and location views flow back into the same LiveData. The long
 * mDirtyFlags bit set is the shared state: each source of change sets one bit, and executeBindings
 * reads and clears all bits under the object's lock, then updates only the views whose bits were
 * set. The four LiveData are observed through registration slots 1 to 4 and the included title bar
 * through slot 0, and onFieldChange maps each slot's callback back to its bit. The included title
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeFragmentMeUpdateBindingImpl extends MeFragmentMeUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view at binding index 1 hosts the included layout_comment_top, and its binding is
        // stored at index 6, which the constructor casts to LayoutCommentTopBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {6},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // Views found by resource id get the fixed slots 7 to 29. Slots 0 to 6 are the root, the
        // tagged views and the include, so every index below 30 is used exactly once, and 30 must
        // stay equal to the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.nSV, 8);
        sViewsWithIds.put(R.id.rl_photo, 9);
        sViewsWithIds.put(R.id.ll_nickName, 10);
        sViewsWithIds.put(R.id.ll_gender, 11);
        sViewsWithIds.put(R.id.rl_gender, 12);
        sViewsWithIds.put(R.id.tv_gender, 13);
        sViewsWithIds.put(R.id.genderll, 14);
        sViewsWithIds.put(R.id.tv_gender_hint, 15);
        sViewsWithIds.put(R.id.ll_birthday, 16);
        sViewsWithIds.put(R.id.rl_birthday, 17);
        sViewsWithIds.put(R.id.tv_birthday, 18);
        sViewsWithIds.put(R.id.birthdayll, 19);
        sViewsWithIds.put(R.id.ll_height, 20);
        sViewsWithIds.put(R.id.rl_height, 21);
        sViewsWithIds.put(R.id.tv_height, 22);
        sViewsWithIds.put(R.id.heightll, 23);
        sViewsWithIds.put(R.id.ll_weight, 24);
        sViewsWithIds.put(R.id.rl_weight, 25);
        sViewsWithIds.put(R.id.tv_weight, 26);
        sViewsWithIds.put(R.id.weightll, 27);
        sViewsWithIds.put(R.id.ll_location, 28);
        sViewsWithIds.put(R.id.ll_edit, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Runs on each text change in etIntro once executeBindings has installed the watcher. It does
     * nothing when the view model or its intro LiveData is null. setValue notifies this binding
     * through slot 3, and TextViewBindingAdapter.setText leaves the view alone when the text is
     * equal, so the round trip does not loop.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.intro
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // viewModel.intro
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntro = null;
            // viewModel
            com.ellarix.me.ui.update.MeUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIntro = viewModel.getIntro();
            }
            if (viewModelIntro != null) {
                viewModelIntro.setValue(textString);
            }
        }
    };
    /**
     * Same write-back as the intro listener, into viewModel.nickname; the resulting LiveData
     * update sets bit 0x10 through slot 4.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.nickname
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel
            com.ellarix.me.ui.update.MeUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickname = viewModel.getNickname();
            }
            if (viewModelNickname != null) {
                viewModelNickname.setValue(textString);
            }
        }
    };
    /**
     * Same write-back, from tvLocation into viewModel.city; the update comes back through slot 1
     * as bit 0x2.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener tvLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.city
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLocation);
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel
            com.ellarix.me.ui.update.MeUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCity = viewModel.getCity();
            }
            if (viewModelCity != null) {
                viewModelCity.setValue(textString);
            }
        }
    };

    /**
     * Bits: 0x1 title include, 0x2 city, 0x4 avatar, 0x8 intro, 0x10 nickname, 0x40 view model
     * replaced, 0x80 full refresh. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public MeFragmentMeUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 30-slot array by layout tag and by
        // the id table above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MeFragmentMeUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 covers observer slots 0 to 4 used by onFieldChange. Each cast
        // must match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.ellarix.common.utils.MyEditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[14]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[23]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[27]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.cIVPicture.setTag(null);
        this.etIntro.setTag(null);
        this.etNickName.setTag(null);
        this.father.setTag(null);
        // Attaches the included title binding to this one; its change notifications arrive as
        // local field 0.
        setContainedBinding(this.layoutTitle);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvLocation.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no text watcher is installed and no view
        // model value is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every mask tested in executeBindings contains 0x80,
                // so the next pass re-reads every value, refreshes every view and installs the
                // text watchers.
                mDirtyFlags = 0x80L;
        }
        // Cascades into the included binding so it also rebinds fully.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by generated BR id and returns false for any id this layout does not
            // declare, so callers can tell the variable was ignored.
            if (BR.avatarViewModel == variableId) {
                setAvatarViewModel((java.lang.String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.ellarix.me.ui.update.MeUpdateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAvatarViewModel(@Nullable java.lang.String AvatarViewModel) {
        this.mAvatarViewModel = AvatarViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.ellarix.me.ui.update.MeUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new view model makes the next pass re-read
            // all four LiveData and move each observer registration to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several setter calls in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match those passed to updateLiveDataRegistration and the
        // include's slot 0. Returning true marks the change as relevant, and the base class then
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) is counted. Bit 0x1 lies outside every mask in
        // executeBindings; the include is refreshed by executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        // LiveData reports each update as BR._all, so every new city value sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntro(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while this
        // method runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> localizedCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> localizedAvatar = null;
        java.lang.String localizedAvatarGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String localizedCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> localizedNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> localizedIntro = null;
        java.lang.String viewModelIntroGetValue = null;
        // Read once, so the whole pass works with a single view model even if setViewModel runs
        // meanwhile.
        com.ellarix.me.ui.update.MeUpdateViewModel viewModel = mViewModel;

        // 0xde is the union of the four masks below. For example, a nickname change alone gives
        // flags 0x10: it passes 0xde and 0xd0 but none of 0xc2, 0xc4 or 0xc8, so only the nickname
        // is read and written.
        if ((dirtyFlags & 0xdeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        localizedCity = viewModel.getCity();
                    }
                // Called even when the LiveData is null, which drops the observer on whatever slot
                // 1 watched before, so a cleared or replaced view model stops driving tvLocation.
                updateLiveDataRegistration(1, localizedCity);


                // When the view model or its LiveData is missing, the value stays null and null is
                // what the view receives.
                if (localizedCity != null) {
                    // read viewModel.city.getValue()
                    localizedCityGetValue = localizedCity.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        localizedAvatar = viewModel.getAvatar();
                    }
                updateLiveDataRegistration(2, localizedAvatar);


                if (localizedAvatar != null) {
                    // read viewModel.avatar.getValue()
                    localizedAvatarGetValue = localizedAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intro
                        localizedIntro = viewModel.getIntro();
                    }
                updateLiveDataRegistration(3, localizedIntro);


                if (localizedIntro != null) {
                    // read viewModel.intro.getValue()
                    viewModelIntroGetValue = localizedIntro.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        localizedNickname = viewModel.getNickname();
                    }
                updateLiveDataRegistration(4, localizedNickname);


                if (localizedNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = localizedNickname.getValue();
                }
            }
        }
        // All reads are done before any view is written, and the same masks decide which views
        // change.
        if ((dirtyFlags & 0xdeL) != 0) {

            if ((dirtyFlags & 0xc4L) != 0) {
				com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, localizedAvatarGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, viewModelIntroGetValue);
            }
            // Watchers are attached only on a full refresh (0x80), that is, on the first bind or
            // an explicit invalidateAll. A view model swap alone (0x40) does not need them
            // reattached because the listeners read mViewModel each time they fire.
            if ((dirtyFlags & 0x80L) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etIntroandroidTextAttrChanged);
				androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etNickNameandroidTextAttrChanged);
				androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocation,
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            tvLocationandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNicknameGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, localizedCityGetValue);
            }
        }
        // Runs outside the masks, so the included title binding executes its own pending work on
        // every pass.
        executeBindingsOn(layoutTitle);
    }
}
