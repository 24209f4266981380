/*
 * Activity that takes a bill amount and a number of people, lets the user pick a tip percentage
 * from a spinner, and, on a button press, shows the total with tip, the tip alone and each
 * person's share. onCreate binds the views, fills tipList and wires the spinner and button.
 * onItemSelected stores the chosen percentage in tip, which getTotalBill reads when the button is
 * clicked.
 */
package org.zenvera.tipcalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Exclusive upper bound, so the spinner offers 0 through 19 percent and never 20.
     */
    private final static int MAX_TIP = 20;

    private ImageView imageView;
    private TextView mainText;
    private Button calculateButton;
    private TextView outputTextView;
    private Toolbar toolbar;
    private EditText billEditTxt;
    private EditText peopleEditTxt;
    private Spinner spinner;
    /**
     * Percentage last picked in the spinner, starting at 0, which is also the list's first entry.
     */
    private int tip;
    private ArrayList<Integer> tipList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imageView = findViewById(R.id.image_view);
        billEditTxt = findViewById(R.id.bill_edittext);
        calculateButton = findViewById(R.id.button);
        outputTextView = findViewById(R.id.output);
        peopleEditTxt = findViewById(R.id.number_people);


        tipList = new ArrayList<>();
        // Fills the list before the adapter below is built on it.
        addSpinnerTips();

        Spinner spinner = findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter<Integer>(this, R.layout.spinner_color_layout, tipList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(this);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTotalBill();

            }
        });
    }

    /**
     * Checks the bill first and then the head count, with a toast and no output change if either
     * is empty. It then writes three formatted lines to outputTextView and clears both inputs.
     */
    public void getTotalBill() {
        String s = billEditTxt.getText().toString();
        if (s != null && !(s.length() == 0)) {
            double total = Double.parseDouble(billEditTxt.getText().toString());
            if (peopleEditTxt.getText().length() == 0) {
                Toast.makeText(this, "Enter number of people", Toast.LENGTH_LONG).show();
                return;
            }
            int people = Integer.parseInt(peopleEditTxt.getText().toString());

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Example: tip 15 and total 40 give a tip of 6.00, a bill total of 46.00 and, for 2
            // people, a share of 23.00.
            double tipAmount = tip / 100.0f * total;
            double billTotal = total + tipAmount;
            String totalBill = "Total Bill: " + decimalFormat.format(billTotal) + " Dollars ";
            String tips = "Tips: " + decimalFormat.format(tipAmount) + " Dollars ";
            String eachPay = "Each Pay: " + decimalFormat.format(billTotal / people);

            outputTextView.setText(totalBill + "\n" + tips + "\n" + eachPay);
            billEditTxt.setText("");
            peopleEditTxt.setText("");
            // Sends the done action to the people field, as if the user pressed done on the
            // keyboard.
            peopleEditTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        } else {
            Toast.makeText(this, "Enter bill amount", Toast.LENGTH_LONG).show();
        }
    }

    public void addSpinnerTips() {

        // Index i holds the value i, so each spinner position equals its tip percentage.
        for (int i = 0; i < MAX_TIP; i++) {
            tipList.add(i);
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items come from tipList, so the cast unboxes the selected percentage.
        tip = (Integer) parent.getItemAtPosition(position);

    }

    /**
     * With nothing selected, tip keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
