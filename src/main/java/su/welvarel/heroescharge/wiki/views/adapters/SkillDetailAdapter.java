/*
 * Supplies a wheel picker with a skill's detail entries, one row per entry from item_skill_detail.
 * The base class inflates or reuses each row and writes getItemText, the entry's value, into
 * item_skill_value. getItem then adds the entry's level to the same row.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.SkillDetail;

public class SkillDetailAdapter extends AbstractWheelTextAdapter {

    /**
     * The empty list is replaced by the constructor argument, so a null list passed in fails at
     * the first size or get call.
     */
    private ArrayList<SkillDetail> mList = new ArrayList<SkillDetail>();

    public SkillDetailAdapter(Context context, ArrayList<SkillDetail> list) {
        super(context, R.layout.item_skill_detail, NO_RESOURCE);
        this.mList = list;
        setItemTextResource(R.id.item_skill_value);
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(mList.get(index).getValue());
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // super inflates or reuses cachedView and fills the value, so only the level needs setting
        // here.
        View view = super.getItem(index, cachedView, parent);
        TextView level = view.findViewById(R.id.item_skill_level);
        level.setText(String.valueOf(mList.get(index).getLevel()));
        return view;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }
}
