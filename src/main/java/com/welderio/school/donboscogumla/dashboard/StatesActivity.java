/*
 * Shows a grid of states. Tapping a tile saves that state's code to the default shared
 * preferences, puts its name in the header and reveals the Proceed button, which opens
 * LoginActivity.
 */
package com.welderio.school.donboscogumla.dashboard;

import Utils.Navigation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welderio.school.donboscogumla.LoginActivity;
import com.welderio.school.donboscogumla.R;

public class StatesActivity extends AppCompatActivity {

    @BindView(R.id.txtSelectStateName)
    TextView txtStateName;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.listStates)
    GridView gridView;

    /**
     * Position i must match entry i of state_names_list and state_ids_list, since the adapter and
     * the click handler index all three with the same position.
     */
    int[] colorList = {R.drawable.ap,

            R.drawable.kerala,
            R.drawable.tamilnadu,
            R.drawable.karnataka,
            R.drawable.odisha,
            R.drawable.maharstra,
            R.drawable.up,
            R.drawable.delhi,
            R.drawable.haryana,
            R.drawable.gujarat
    };

    private StateAdapter adapter;
    private String[] namesList;
    private String[] codesList;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);

        // Binding must come before initView, because initView uses gridView, and the click handler
        // uses txtStateName and btnProceed, which are null until bound.
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        namesList = getResources().getStringArray(R.array.state_names_list);
        codesList = getResources().getStringArray(R.array.state_ids_list);


        adapter = new StateAdapter(this, R.layout.item_state, colorList, namesList, codesList);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // For example, tapping the third tile stores codesList[2] under "STATE_ID". apply
                // writes asynchronously, so a later reader in this process sees the new value
                // without waiting for disk.
                sharedPreferences.edit().putString("STATE_ID", codesList[position]).apply();

                txtStateName.setText(namesList[position]);
                btnProceed.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Handles Proceed clicks through the binding class. The button is only shown after a state is
     * picked, so a stored STATE_ID normally exists by then.
     */
    @OnClick(R.id.btnProceed)
    public void movieHome(View view) {
        Navigation.navigationActivity(StatesActivity.this, LoginActivity.class);
    }

}
