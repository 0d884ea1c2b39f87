package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Abstract AppCompatActivity subclass that adds nothing of its own.
 */
public abstract class CompatActivity extends AppCompatActivity {
}
