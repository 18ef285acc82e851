/*
 * Checks the mod's book through a started game. Using it copies the server player's research state
 * and last page to the client and opens the book screen at that page. The research button spends
 * levels to raise the state, page turning stays within bounds, and the player data survives relog
 * and respawn. Before each test both players are reset to state 0, page 0, no levels and no
 * creative mode, each holding a book in selected slot 0. Results are read from each side's
 * capability and levels, and from the text lines of a drawn frame.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.client.gui.GuiModArmBook;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class BookTest {

    private static final Game game = Game.start(ModArmMod.class);

    /**
     * Button ids passed to pressButton. researchButton also uses RESEARCH as the index into the
     * screen's button list, so the research button has to stay first.
     */
    private static final int RESEARCH = 0;
    private static final int PREVIOUS = 1;
    private static final int NEXT = 2;

    @BeforeEach
    void reset() {
        game.closeScreen();
        // Both sides are reset because the client's copy sets the button state while the server's
        // copy decides the outcome.
        for (EntityPlayer player : new EntityPlayer[] {game.server, game.client}) {
            capability(player).setResearchState(0);
            capability(player).setLastOpenedPage(0);
            player.field_71068_ca = 0;
            player.field_71075_bZ.field_75098_d = false;
            player.field_71071_by.func_70299_a(0, new ItemStack(ModArmMod.MOD_ARM_BOOK));
            player.field_71071_by.field_70461_c = 0;
        }
    }

    @Test
    void usingTheBookSendsStateAndPageAndOpensTheScreenThere() {
        assertEquals(ModArmMod.MOD_ARM_BOOK, game.client.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
        // Only the server values are set; the client receives them when the book is used.
        capability(game.server).setResearchState(2);
        capability(game.server).setLastOpenedPage(3);

        game.useItem(EnumHand.MAIN_HAND);

        assertEquals(2, capability(game.client).getResearchState());
        assertEquals(3, capability(game.client).getLastOpenedPage());
        assertInstanceOf(GuiModArmBook.class, game.mc.field_71462_r);
        assertTrue(drawn("Researching"));
        assertTrue(drawn("Research State: 2"));
    }

    @Test
    void researchTakesTheLevelsAndRaisesTheStateOnBothSides() {
        capability(game.server).setResearchState(2);
        game.server.field_71068_ca = 5;
        game.client.field_71068_ca = 5;
        openBook();

        // At state 2 research costs 3 levels and at state 3 it costs 4. A player with 5 levels is
        // left with 2.
        assertEquals("Do Research with 3L", researchButton().field_146126_j);
        assertTrue(researchButton().field_146124_l);
        assertTrue(game.pressButton(RESEARCH));
        // The extra tick lets the screen pick up the new state before the label and text are
        // checked.
        game.tick();

        assertEquals(3, capability(game.server).getResearchState());
        assertEquals(3, capability(game.client).getResearchState());
        assertEquals(2, game.server.field_71068_ca);
        assertEquals(2, game.client.field_71068_ca);
        assertTrue(drawn("Research State: 3"));
        assertTrue(drawn("Feather Group"));
        assertEquals("Do Research with 4L", researchButton().field_146126_j);
    }

    @Test
    void creativeResearchesWithoutLevels() {
        // Creative on both sides, while reset left zero levels.
        game.server.field_71075_bZ.field_75098_d = true;
        game.client.field_71075_bZ.field_75098_d = true;
        openBook();

        assertTrue(researchButton().field_146124_l);
        assertTrue(game.pressButton(RESEARCH));

        assertEquals(1, capability(game.server).getResearchState());
        assertEquals(1, capability(game.client).getResearchState());
    }

    @Test
    void tooFewLevelsDisableTheButtonAndTheServerChangesNothing() {
        game.client.field_71068_ca = 0;
        openBook();
        // A disabled button makes pressButton return false.
        assertFalse(researchButton().field_146124_l);
        assertFalse(game.pressButton(RESEARCH));

        // A client that believes it has the levels still gets nothing from the server.
        game.client.field_71068_ca = 5;
        // Running the screen's update again re-reads the client's 5 levels and enables the button.
        game.mc.field_71462_r.func_73876_c();
        assertTrue(game.pressButton(RESEARCH));
        // The server checks its own player's 0 levels and refuses, so neither side changes.
        assertEquals(0, capability(game.server).getResearchState());
        assertEquals(0, game.server.field_71068_ca);
        assertEquals(0, capability(game.client).getResearchState());
    }

    @Test
    void aBookAheadOfTheServerResearchesNothing() {
        capability(game.server).setResearchState(2);
        game.server.field_71068_ca = 10;
        openBook();
        // Set after opening, so the client's screen believes state 5 while the server holds 2 with
        // levels to spare. The server keeps its own state and takes no levels.
        capability(game.client).setResearchState(5);

        assertTrue(game.pressButton(RESEARCH));
        assertEquals(2, capability(game.server).getResearchState());
        assertEquals(10, game.server.field_71068_ca);
    }

    @Test
    void stateTwentyThreeCannotResearchFurther() {
        // 23 is the highest state, so the button stays disabled even with 100 client levels.
        capability(game.server).setResearchState(23);
        game.client.field_71068_ca = 100;
        openBook();

        assertFalse(researchButton().field_146124_l);
        assertFalse(game.pressButton(RESEARCH));
        assertEquals(23, capability(game.server).getResearchState());
    }

    @Test
    void clicksBeforeTheFirstTickAreIgnored() {
        game.server.field_71068_ca = 5;
        game.client.field_71068_ca = 5;
        // No tick follows the use, so the screen has had no update yet.
        game.useItem(EnumHand.MAIN_HAND);

        assertTrue(game.pressButton(NEXT));
        assertTrue(game.pressButton(RESEARCH));

        // Both presses were accepted but had no effect: the first page still shows, and the
        // server's state and levels are unchanged.
        assertTrue(drawn("Modifiable Armor"));
        assertEquals(0, capability(game.server).getResearchState());
        assertEquals(5, game.server.field_71068_ca);
    }

    @Test
    void pagesStayWithinTheResearchAndTheBookAndReopenWhereClosed() {
        openBook();
        assertTrue(drawn("Modifiable Armor"));
        assertTrue(drawn("Welcome to Modifiable Armor. This"));
        // Pressing Previous on the first page stays there.
        game.pressButton(PREVIOUS);
        assertTrue(drawn("Modifiable Armor"));

        // At state 0 the five Next presses end on The Armor page, the furthest this research
        // allows.
        for (int i = 0; i < 5; i++) {
            game.pressButton(NEXT);
        }
        assertTrue(drawn("The Armor"));

        game.pressButton(PREVIOUS);
        game.pressButton(PREVIOUS);
        game.pressButton(PREVIOUS);
        // A frame drawn with the mouse at 110,60 includes the tooltip of the block item drawn at
        // that point.
        List<String> frame = game.frame(110, 60);
        assertTrue(frame.stream().anyMatch(line -> line.endsWith("Assembler Block")));
        assertTrue(frame.contains("tooltip 110,60 " + new ItemStack(Blocks.field_150344_f).func_82833_r()));

        game.closeScreen();
        // Closing stores the current page on the server. Here that is page 1, three Previous
        // presses back from where Next stopped.
        assertEquals(1, capability(game.server).getLastOpenedPage());
        game.useItem(EnumHand.MAIN_HAND);
        assertTrue(drawn("Assembler Block"));
    }

    @Test
    void nextPageStopsAtTheLastPage() {
        capability(game.server).setResearchState(23);
        // Starting from page 26 at full research, the second Next press stays on page 27, the last
        // page.
        capability(game.server).setLastOpenedPage(26);
        openBook();

        game.pressButton(NEXT);
        game.pressButton(NEXT);

        assertTrue(drawn("Plasma Shield Mk2"));
        game.closeScreen();
        assertEquals(27, capability(game.server).getLastOpenedPage());
    }

    @Test
    void playerDataSurvivesRelogAndDeath() {
        IMACapability data = capability(game.server);
        data.setResearchState(7);
        data.setLastOpenedPage(9);
        data.setTimesJumpedInAir(2);
        // This value is read rather than set, so the check is that relog and respawn keep whatever
        // it was.
        int ticks = data.getLastAttackedTicks();

        // relog reloads the player from saved data, and respawn makes a new player from the old
        // one. Both must carry every checked value, including firstJoin staying false.
        game.relog();
        IMACapability loaded = capability(game.server);
        assertEquals(7, loaded.getResearchState());
        assertEquals(9, loaded.getLastOpenedPage());
        assertEquals(ticks, loaded.getLastAttackedTicks());
        assertEquals(2, loaded.timesJumpedInAir());
        assertFalse(loaded.firstJoin());

        game.respawn();
        IMACapability cloned = capability(game.server);
        assertEquals(7, cloned.getResearchState());
        assertEquals(9, cloned.getLastOpenedPage());
        assertEquals(ticks, cloned.getLastAttackedTicks());
        assertEquals(2, cloned.timesJumpedInAir());
        assertFalse(cloned.firstJoin());
    }

    private static void openBook() {
        // The tick after use gives the screen its first update; without it the screen ignores
        // clicks.
        game.useItem(EnumHand.MAIN_HAND);
        game.tick();
    }

    private static GuiButton researchButton() {
        return game.mc.field_71462_r.hostButtons().get(RESEARCH);
    }

    private static IMACapability capability(EntityPlayer player) {
        // The capability is looked up with no side.
        return player.getCapability(ModArmMod.MA_CAP, null);
    }

    // Whether the open screen draws a line ending with the text in one frame.
    private static boolean drawn(String text) {
        // Requires a space or the bold code just before the text, so the match must begin a word
        // of the drawn line.
        return game.frame(0, 0).stream().anyMatch(line -> line.endsWith(" " + text) || line.endsWith("\u00a7l" + text));
    }
}
