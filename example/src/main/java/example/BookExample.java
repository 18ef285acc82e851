package example;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.util.EnumHand;
import standin.Game;

/**
 * Starts the mod in the stand-in game, opens the book given at the first join and prints what its
 * first page draws.
 */
public class BookExample {

    public static void main(String[] args) {
        Game game = Game.start(ModArmMod.class);
        game.tick(3);
        game.useItem(EnumHand.MAIN_HAND);
        game.tick();
        for (String line : game.frame(0, 0)) {
            System.out.println(line);
        }
    }
}
