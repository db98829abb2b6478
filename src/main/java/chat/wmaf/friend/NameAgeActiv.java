/*
 * Collects a name and an age and moves on to MainActivity only when both fields hold text;
 * otherwise it shows an alert. A button click and the keyboard's Enter or Done action in either
 * field all call submitNameAge, which does both the check and the navigation.
 */
package chat.wmaf.friend;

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

public class NameAgeActiv extends AppCompatActivity {
    Button bNameAge;
    EditText etAge, etName;
    /**
     * Created once in onCreate and reused by submitNameAge, which sets the same title, message and
     * button on it before each create, so every alert is the same.
     */
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nameage);

        //layout elements

        bNameAge = findViewById(R.id.button4);
        etAge = findViewById(R.id.editText1); etName = findViewById(R.id.editText2);

        builder = new AlertDialog.Builder(this);

        //listener
        View.OnClickListener oclBNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNameAge();
            }
        };


        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the key-down half of an Enter press runs the check, so one press does not
                // call submitNameAge twice. Done is the soft keyboard's Enter.
                if ((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // The && reads keyEvent only when actionId is IME_NULL, so for Done the event
                    // argument is never touched.
                    submitNameAge();
                }
                // Next is not consumed, so the field's default action moves focus on to the other.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }
            //Enter button
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    submitNameAge();
                    return true;
                }
                return false;
            }
        };
        etName . setOnEditorActionListener (listener);
        etAge . setOnEditorActionListener (listener);
        bNameAge.setOnClickListener(oclBNameAge);
    }
    public void submitNameAge(){
        // The intent carries no extras, so the name and age typed here are not passed to the next
        // screen.
        final Intent intent = new Intent(this, MainActivity.class);
        // Empty means zero characters: a field holding only spaces counts as filled, and the age
        // is not checked to be a number.
        if (!(Objects.equals(etName.getText().toString(), "")) && !(Objects.equals(etAge.getText().toString(), ""))){
            startActivity(intent);}
        else {
            // Set title, message ...
            builder.setTitle("").setMessage("Fill in all the fields")
                    .setCancelable(false)
                    .setNegativeButton("ok", new DialogInterface.OnClickListener() {
                        // setCancelable(false) stops back presses and outside taps from closing
                        // the alert, so this button is the only way out. cancel dismisses it and
                        // leaves the user here to fill in the fields.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

}
