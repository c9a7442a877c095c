package app.binding2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of every screen. BaseActivity adds the title bar on top of it; screens without a
 * title bar (main, login, tour guide) extend this one directly.
 */
public class BaseActivity2 extends AppCompatActivity {
}
