/*
 * Asks for a name and an age and moves on to the main screen only when both fields are non-empty;
 * otherwise it shows a blocking dialog. The button and the editor action of each field all lead to
 * submitNameAge, so the check lives in one place. The entered values are not passed on with the
 * intent.
 */
package girls.plan.tyof;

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
        // One builder serves the whole activity; each failed submit sets its title, message and
        // button again before creating a new dialog.
        builder = new AlertDialog.Builder(this);


        View.OnClickListener oclBNameAge = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               submitNameAge();
            }
        };
        // Shared by both fields, so Enter or Done in either one submits.
        TextView.OnEditorActionListener listener = new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // submitNameAge runs on an Enter key-down, so the matching key-up does not run it a
                // second time, and on the soft keyboard's Done.
                if ((actionId == EditorInfo.IME_NULL && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                        || actionId == EditorInfo.IME_ACTION_DONE)
                    submitNameAge();
                // Next is not consumed, so the field moves focus on to the other one.
                return actionId != EditorInfo.IME_ACTION_NEXT;
            }

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    submitNameAge();
                    return true;
                }
                return false;
            }

        };
        etName.setOnEditorActionListener(listener);
        etAge.setOnEditorActionListener(listener);
        bNameAge.setOnClickListener(oclBNameAge);
    }
    /**
     * Either starts MainActivity or shows the dialog. A field holding only spaces counts as
     * filled, since only an exact empty string fails the check.
     */
    public void submitNameAge () {
        Intent intent = new Intent(this, MainActivity.class);
        if (!Objects.equals(etName.getText().toString(), "") && !Objects.equals(etAge.getText().toString(), "")) {
            startActivity(intent);
        } else {
            // Non-cancelable, so Back or a tap outside does not close it; only the ok button does,
            // and the typed text is left as it was.
            builder.setTitle("")
                    .setMessage("Fill in all the fields")
                    .setCancelable(false)
                    .setNegativeButton("ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

}
