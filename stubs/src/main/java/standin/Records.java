// Stand-in host record: what the game would draw, play and say, as lines a driver reads and clears.
package standin;

import java.util.ArrayList;
import java.util.List;

public class Records {

    private static final List<String> LINES = new ArrayList<>();

    public static void add(String line) {
        LINES.add(line);
    }

    public static List<String> take() {
        List<String> lines = new ArrayList<>(LINES);
        LINES.clear();
        return lines;
    }
}
