package com.calnevel.james.cpaexam.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app under Robolectric and takes commands from standard input, one a line:
 * tap X, longtap X, type ID TEXT, pull ID, swipe ID [prev], back, wait [MS], quit. With -Dstart=CLASS it
 * starts that activity instead of the app (the support library's example). After each step it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Running through JUnit lets the Robolectric runner set up Android before session runs.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // This exit comes from host frames, so the security manager lets it through.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        String start = System.getProperty("start");
        // A started example activity only settles, without the app's 3 s pass.
        Phone phone = start == null ? new Phone().launch() : new Phone().launch(start).settle();
        System.out.print(phone.screen());
        if (start == null) {
            System.out.print(phone.pass(3000).screen());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!phone.exited && (line = in.readLine()) != null) {
            // The limit of 3 keeps spaces inside the text given to type.
            String[] words = line.trim().split(" ", 3);
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    // Everything after "tap " is the target, spaces included, and likewise after
                    // "longtap ".
                    case "tap": phone.tap(line.trim().substring(4)); break;
                    case "longtap": phone.longTap(line.trim().substring(8)); break;
                    case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "pull": phone.pull(words[1]); break;
                    case "swipe": phone.swipe(words[1], words.length < 3 || !words[2].equals("prev")); break;
                    case "back": phone.back(); break;
                    // Real sleep gives background threads the time that the app clock then skips.
                    case "wait": long ms = words.length > 1 ? Long.parseLong(words[1]) : 3000; Thread.sleep(ms); phone.pass(ms); break;
                    case "quit": return;
                    // Blank lines print no screen.
                    case "": continue;
                    default: System.out.println("commands: tap X, longtap X, type ID TEXT, pull ID, swipe ID [prev], back, wait [MS], quit"); continue;
                }
            } catch (RuntimeException e) {
                // A bad command or failed step is reported and the session goes on.
                System.out.println("!! " + e);
            }
            System.out.print(phone.screen());
        }
    }
}
