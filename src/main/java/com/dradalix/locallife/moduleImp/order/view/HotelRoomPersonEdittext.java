/*
 * Compound row that inflates a title, a name input and a divider into itself. Callers label it
 * with a room number, read back the typed guest name, and may hide the title or the divider.
 */
package com.dradalix.locallife.moduleImp.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;

public class HotelRoomPersonEdittext extends RelativeLayout {

    private TextView titleView;
    private EditText personNameEdit;
    private View dividerLine;

    /**
     * Each constructor chains into the three-argument one, so initView runs exactly once whichever
     * constructor the framework uses.
     */
    public HotelRoomPersonEdittext(Context context) {
        this(context, null);
    }
    public HotelRoomPersonEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public HotelRoomPersonEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below find them.
        View v = LayoutInflater.from(context).inflate(R.layout.hotel_room_preson_view, this);

        titleView = v.findViewById(R.id.tv);
        personNameEdit = v.findViewById(R.id.et);
        dividerLine = v.findViewById(R.id.v_line);
    }

    public void setTitle(int number){
        // Appends the number directly to the room string; for example, 2 gives the room text
        // immediately followed by "2", with no separator.
        titleView.setText(getContext().getString(R.string.room) + number);
    }

    public String getPersonName(){
        // Returns the text as typed, without trimming; an empty field gives an empty string.
        return personNameEdit.getText().toString();
    }

    public void hideTitle(){
        titleView.setVisibility(View.GONE);
    }

    public void hideDivider(){
        dividerLine.setVisibility(View.GONE);
    }
}
