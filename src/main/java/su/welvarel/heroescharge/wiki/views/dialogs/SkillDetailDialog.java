/*
 * Shows one skill in a dialog with its name, icon, description and a wheel of per-level values.
 * newInstance stores the skill in the fragment arguments, and onAttach reads it back into mSkill.
 * onViewCreated injects the views first, then fills the toolbar and description, then sets up the
 * wheel. The wheel group is hidden when the skill has no details. onDestroyView drops the view
 * bindings and onDestroy drops the skill.
 */
package su.welvarel.heroescharge.wiki.views.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Skill;
import su.welvarel.heroescharge.wiki.views.adapters.SkillDetailAdapter;

public class SkillDetailDialog extends DialogFragment {
    public static final String TAG = SkillDetailDialog.class.getSimpleName();
    private static final String ARG_SKILL = "arg_skill";

    SkillDetailAdapter mAdapter;
    @InjectView(R.id.toolbar)
    Toolbar mToolBar;
    @InjectView(R.id.skill_icon)
    ImageView mSkillIcon;
    @InjectView(R.id.skill_description)
    TextView mSkillDescription;
    @InjectView(R.id.group_skill_detail)
    LinearLayout mGroupSkillDetail;
    @InjectView(R.id.skill_picker)
    WheelView mSkillPicker;

    private Skill mSkill;

    public static SkillDetailDialog newInstance(Skill skill) {
        final SkillDetailDialog fragment = new SkillDetailDialog();
        final Bundle args = new Bundle();
        // Stored in the arguments so the skill survives the fragment being recreated and onAttach
        // can read it again.
        args.putSerializable(ARG_SKILL, skill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read here because onAttach runs before onViewCreated, so mSkill is set when the views
        // are filled.
        mSkill = (Skill) getArguments().getSerializable(ARG_SKILL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_skill_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the init calls, since they all write into the injected fields.
        ButterKnife.inject(this, view);

        initToolBar();
        initGroupDescription();

        setListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields so the destroyed view is not kept alive; the next onViewCreated
        // injects again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSkill = null;
    }

    private void setListener() {
        // getDetail must return non-null, as both the adapter and the size check below use it
        // directly.
        mAdapter = new SkillDetailAdapter(getActivity(), mSkill.getDetail());

        mSkillPicker.setViewAdapter(mAdapter);

        mSkillPicker.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                // Each drag start sends one tracker event, and the cast requires the app's
                // Application to be HeroApplication.
                HeroApplication application = (HeroApplication) getActivity().getApplication();
                application.sendTrackerEvent(TAG, "Wheel", "Drag", "End");
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });

        if (mSkill.getDetail().size() > 0) {
            mGroupSkillDetail.setVisibility(View.VISIBLE);
        } else {
            mGroupSkillDetail.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        mToolBar.setTitle(mSkill.getName());
    }

    private void initGroupDescription() {
        // With no icon path no request is made, and the image view keeps whatever the layout gave
        // it.
        if (!TextUtils.isEmpty(mSkill.getIcon())) {
            ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + mSkill.getIcon(), mSkillIcon);
        }
        mSkillDescription.setText(mSkill.getDescription());
    }
}
