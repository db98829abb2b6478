/*
 * Collects a name and an age in two text fields and opens MainActivity once both hold text;
 * otherwise it shows a modal alert. A button click, the keyboard's Done or IME_NULL action and a
 * hardware Enter key-down all call submitNameAge, so the check sits in one method. The builder
 * field is created once in onCreate and reconfigured by each failed submit.
 */
package gratis.pono.tyof;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Objects;

public class NameAgeActiv  extends AppCompatActivity {
    Button bNameAge;
    EditText etAge;
    EditText etName;
    AlertDialog.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameage);

        bNameAge = findViewById(R.id.button4);
        etAge = findViewById(R.id.editText1);
        etName = findViewById(R.id.editText2);


        // One builder serves the whole activity. submitNameAge sets its title, message and button
        // again before each dialog it creates.
        builder = new AlertDialog.Builder(this);


        // Button path into submitNameAge.
        View.OnClickListener oclBNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNameAge();
            }
        };

        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Acts on the IME_NULL action during key-down, and on the soft keyboard's Done.
                // Next is not consumed, so the field moves focus on to the other one.
                if ((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE){
                    submitNameAge();
                }return actionId != EditorInfo.IME_ACTION_NEXT;
            }
        };
        // Handles hardware Enter on key-down only; returning true consumes that event, and every
        // other key returns false so the field still types it.
        View.OnKeyListener keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
                    submitNameAge();
                    return true;
                }
                return false;
            }
        };


        // Both fields share both listeners, so pressing Done or Enter in either one submits the
        // form.
        etName.setOnEditorActionListener(listener);
        etAge.setOnEditorActionListener(listener);
        etName.setOnKeyListener(keyListener);
        etAge.setOnKeyListener(keyListener);

        bNameAge.setOnClickListener(oclBNameAge);



    }



    /**
     * Checks both fields and either moves on to MainActivity or shows the alert; it never clears
     * or changes the fields.
     */
    public void submitNameAge (){

        Intent intent = new Intent(this, MainActivity.class);

        // Only an exactly empty field fails: text of only spaces counts as filled, and the age is
        // not parsed, so any text is accepted.
        if (Objects.equals(etName.getText().toString(), "") || Objects.equals(etAge.getText().toString(), "")) {



            // Setting Dialog Title
            builder.setTitle("").setMessage("Fill in all the fields").setCancelable(false)
                    .setNegativeButton("ok",new DialogInterface.OnClickListener() {
                        // The only way to close the alert, since setCancelable(false) stops
                        // back-key and outside-touch dismissal.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            // Builds a new dialog from the builder's current settings on each failed submit.
            AlertDialog alert = builder.create();
            alert.show();



        }else {startActivity(intent);}

    }

}
