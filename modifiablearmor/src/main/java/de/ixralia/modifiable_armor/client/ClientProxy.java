/*
 * Client-side setup and per-tick input handling. preInit registers two key bindings, an in-game
 * GUI handler and this object on the event bus. It then loads the serialized settings file,
 * falling back to fresh defaults, and binds inventory models for every listed item and the two
 * table blocks. init adds two render layers to both player skin renderers. At the end of each
 * client tick the proxy opens GUIs for the mod keys, runs jet and jump-booster behavior from armor
 * tags, and sends key presses to the server. The static handlers apply server messages to the
 * local player's capability or open container.
 */
package de.ixralia.modifiable_armor.client;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.client.gui.MAGuiIngame;
import de.ixralia.modifiable_armor.client.render.LayerElytraMA;
import de.ixralia.modifiable_armor.client.render.LayerPlasmaShield;
import de.ixralia.modifiable_armor.container.AbstractContainer;
import de.ixralia.modifiable_armor.helpers.NBTTagCompounds;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;
import de.ixralia.modifiable_armor.network.ExpNeededMessageToClient;
import de.ixralia.modifiable_armor.network.JumpMessageToClient;
import de.ixralia.modifiable_armor.network.JumpMessageToServer;
import de.ixralia.modifiable_armor.network.PlayerKeyBindPressMessageToServer;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToClient;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToClient;
import de.ixralia.modifiable_armor.server.ServerProxy;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.input.Keyboard;

public class ClientProxy extends ServerProxy {

    /**
     * Filled in preInit, and never left null there, since any failure to read the file yields a
     * new MASettings.
     */
    @SideOnly(Side.CLIENT)
    public static MASettings settings;

    /**
     * Default key J; registered in preInit and polled each client tick to open the quick access
     * GUI.
     */
    @SideOnly(Side.CLIENT)
    public static KeyBinding armorQuickAccess = new KeyBinding("Quick access armor", Keyboard.KEY_J, "Modifiable Armor");
    /**
     * Default key P; polled in clientTick to open the settings GUI.
     */
    @SideOnly(Side.CLIENT)
    public static KeyBinding modArmModSettings = new KeyBinding("Open ModArmMod settings", Keyboard.KEY_P, "Modifiable Armor");

    @Override
    public void preInit() {
        ClientRegistry.registerKeyBinding(armorQuickAccess);
        ClientRegistry.registerKeyBinding(modArmModSettings);

        MinecraftForge.EVENT_BUS.register(new MAGuiIngame());

        // Reads Settings.modarm, relative to the working directory, as a Java-serialized
        // MASettings; try-with-resources closes both streams.
        try (FileInputStream fileIn = new FileInputStream("Settings.modarm");
             ObjectInputStream objectIn = new ObjectInputStream(fileIn)) {
            settings = (MASettings) objectIn.readObject();
        } catch (Exception e) {
            settings = new MASettings();
        }

        // Registered so that clientTick receives tick events.
        MinecraftForge.EVENT_BUS.register(this);

        // Joined with a name and the inventory variant, the prefix gives locations such as
        // modifiable_armor:armor_helmet#inventory.
        String domain = "modifiable_armor:";

        // Each item gets the model named after it for metadata 0; a new item needs its own line
        // here to get a model this way.
        ModelLoader.setCustomModelResourceLocation(ModArmMod.ARMOR_HELMET, 0, new ModelResourceLocation(domain + "armor_helmet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.ARMOR_CHESTPLATE, 0, new ModelResourceLocation(domain + "armor_chest", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.ARMOR_LEGS, 0, new ModelResourceLocation(domain + "armor_legs", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.ARMOR_SHOES, 0, new ModelResourceLocation(domain + "armor_shoes", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.CAMOUFLAGE_UPGRADE, 0, new ModelResourceLocation(domain + "camouflage_upgrade", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DIAMOND_FRAGMENT, 0, new ModelResourceLocation(domain + "diamond_fragment", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DIAMOND_HAMMER, 0, new ModelResourceLocation(domain + "diamond_hammer", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DIAMOND_THORNS, 0, new ModelResourceLocation(domain + "diamond_thorns", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DURABILITY_UPGRADE, 0, new ModelResourceLocation(domain + "durability_upgrade", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.FEATHER_GROUP, 0, new ModelResourceLocation(domain + "feather_group", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.JET_PACK, 0, new ModelResourceLocation(domain + "jet_pack", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.MOD_ARM_BOOK, 0, new ModelResourceLocation(domain + "mod_arm_book", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.NIGHT_VISION_GLASSES, 0, new ModelResourceLocation(domain + "night_vision_glasses", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.NIGHT_VISION_LENS, 0, new ModelResourceLocation(domain + "night_vision_lens", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.PROTECTION_UPGRADE, 0, new ModelResourceLocation(domain + "protection_upgrade", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.SINGLE_JET, 0, new ModelResourceLocation(domain + "single_jet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.SPRING, 0, new ModelResourceLocation(domain + "spring", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.STRANGER_PROTECTION_SYSTEM, 0, new ModelResourceLocation(domain + "sps", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.FROST_CORE, 0, new ModelResourceLocation(domain + "frost_core", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.WATER_SHIELD, 0, new ModelResourceLocation(domain + "water_shield", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.SILENCER_MK1, 0, new ModelResourceLocation(domain + "silencer_mk1", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.SILENCER_MK2, 0, new ModelResourceLocation(domain + "silencer_mk2", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.JUMP_BOOSTER, 0, new ModelResourceLocation(domain + "jump_booster", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.FALL_REDUCER, 0, new ModelResourceLocation(domain + "fall_reducer", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.SPEED_BOOSTER, 0, new ModelResourceLocation(domain + "speed_booster", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.AIR_CONTAINER, 0, new ModelResourceLocation(domain + "air_container", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DIVING_EQUIPMENT, 0, new ModelResourceLocation(domain + "diving_equipment", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.PLASMA_SHIELD_MK1, 0, new ModelResourceLocation(domain + "plasma_shield_mk1", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.PLASMA_SHIELD_MK2, 0, new ModelResourceLocation(domain + "plasma_shield_mk2", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.MINING_BOOSTER, 0, new ModelResourceLocation(domain + "mining_booster", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.DAMAGE_BOOSTER, 0, new ModelResourceLocation(domain + "damage_booster", "inventory"));
        ModelLoader.setCustomModelResourceLocation(ModArmMod.AUTO_CLIMBER, 0, new ModelResourceLocation(domain + "auto_climber", "inventory"));

        // The two blocks are bound through the item that Item.func_150898_a returns for each
        // block.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ModArmMod.ARMOR_TABLE), 0, new ModelResourceLocation(domain + "armor_table", "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ModArmMod.ASSEMBLER_TABLE), 0, new ModelResourceLocation(domain + "assembler_table", "inventory"));
    }

    @Override
    public void init() {
        // Both skin map entries, default and slim, get the same two layers in the same order.
        Map<String, RenderPlayer> skinMap = Minecraft.func_71410_x().func_175598_ae().getSkinMap();
        RenderPlayer render = skinMap.get("default");
        render.func_177094_a(new LayerPlasmaShield());
        render.func_177094_a(new LayerElytraMA());
        render = skinMap.get("slim");
        render.func_177094_a(new LayerPlasmaShield());
        render.func_177094_a(new LayerElytraMA());
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        // Work runs once per tick, in the END phase only; events in the other phase are skipped.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft minecraft = Minecraft.func_71410_x();

            World world = minecraft.field_71441_e;
            EntityPlayer player = minecraft.field_71439_g;

            // Everything below reads the player, so the tick is skipped while it is null.
            if (player == null) return;

            // Coordinates are truncated to int.
            if (armorQuickAccess.func_151468_f()) {
                player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_QUICK_ACCESS, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            }

            if (modArmModSettings.func_151468_f()) {
                player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_SETTINGS, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            }

            // While this key binding reports func_151470_d and index 2 of field_70460_b holds a
            // ModifiableArmorPart, a JUMP_BIND message goes to the server on every such tick, and
            // then the jet logic runs locally.
            if (minecraft.field_71474_y.field_74314_A.func_151470_d()) {
                if (player.field_71071_by.field_70460_b.get(2).func_77973_b() instanceof ModifiableArmorPart) {
                    ModArmMod.network.sendToServer(new PlayerKeyBindPressMessageToServer(PlayerKeyBindPressMessageToServer.EnumKeyBinding.JUMP_BIND));
                    ItemStack stack = player.field_71071_by.field_70460_b.get(2);
                    NBTTagCompound nbt = NBTTagCompounds.createOrGetNBT(stack);
                    // Jet behavior needs both the Jet and JetActive flags in the stack's tag, and
                    // func_70093_af must be false on the player.
                    if (nbt.func_74767_n("Jet") && nbt.func_74767_n("JetActive") && !player.func_70093_af()) {
                        // With JetPack set, the lift applies only while RemainingJetBoost is above
                        // zero; this branch only reads that count.
                        if (nbt.func_74767_n("JetPack")) {
                            if (nbt.func_74762_e("RemainingJetBoost") > 0) {
                                // Adding 0.2 only while the value is below 1 caps it: from 0.9 one
                                // tick gives 1.1, and the next tick adds nothing.
                                if (player.field_70181_x < 1) player.field_70181_x += 0.2F;
                                // Reset to 0 on every boosted tick, both here and in the other
                                // branch.
                                player.field_70143_R = 0;
                                player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                            }
                        } else {
                            // Without JetPack, each of the two fields is set to -5 or 5 with even
                            // odds, independently, so each tick picks one of four sign
                            // combinations.
                            if (Math.random() < 0.5) {
                                player.field_70159_w = -5;
                            } else {
                                player.field_70159_w = 5;
                            }
                            if (Math.random() < 0.5) {
                                player.field_70179_y = -5;
                            } else {
                                player.field_70179_y = 5;
                            }
                            if (player.field_70181_x < 1) player.field_70181_x += 0.2F;
                            player.field_70143_R = 0;
                        }
                    }
                }
            }
            // This check is separate from the one above and polls func_151468_f. A
            // JumpMessageToServer goes out only when index 0 holds a ModifiableArmorPart whose tag
            // has JumpBoosterActive set.
            if (minecraft.field_71474_y.field_74314_A.func_151468_f()) {
                ItemStack feet = player.field_71071_by.field_70460_b.get(0);
                if (feet.func_77973_b() instanceof ModifiableArmorPart && (NBTTagCompounds.createOrGetNBT(feet).func_74767_n("JumpBoosterActive"))) {
                    ModArmMod.network.sendToServer(new JumpMessageToServer());
                }
            }
        }
    }

    /**
     * Sets the local player's research state to the server's value, skipping the update if the
     * player lacks the capability.
     */
    public static void researchStateMessageToClientHandler(ResearchStateMessageToClient message) {
        Minecraft.func_71410_x().func_152344_a(() -> {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            if (player.hasCapability(ModArmMod.MA_CAP, null)) {
                IMACapability capability = player.getCapability(ModArmMod.MA_CAP, null);
                capability.setResearchState(message.research);
            }
        });
    }

    /**
     * Passes 0 and message.needed to the inventory's func_174885_b only when the open container is
     * an AbstractContainer; otherwise the message has no effect.
     */
    public static void expNeededMessageToClientHandler(ExpNeededMessageToClient message) {
        Minecraft.func_71410_x().func_152344_a(() -> {
            if (Minecraft.func_71410_x().field_71439_g.field_71070_bA instanceof AbstractContainer) {
                ((AbstractContainer) Minecraft.func_71410_x().field_71439_g.field_71070_bA).inventory().func_174885_b(0, message.needed);
            }
        });
    }

    /**
     * The page is stored before the book GUI opens, so the GUI sees the new page.
     */
    public static void lastOpenedPageMessageHandler(SetLastOpenedPageMessageToClient message) {
        // The capability is taken without a hasCapability check, so this handler expects the
        // player to carry MA_CAP.
        Minecraft.func_71410_x().func_152344_a(() -> {
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            IMACapability capability = player.getCapability(ModArmMod.MA_CAP, null);
            capability.setLastOpenedPage(message.page);
            player.openGui(ModArmMod.INSTANCE, ModArmMod.GUI_MOD_ARM_BOOK, Minecraft.func_71410_x().field_71441_e, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        });
    }

    /**
     * Captured once, when ClientProxy is initialized, and used only by handleJumpMessageToClient;
     * the other handlers call func_71410_x each time.
     */
    static Minecraft mc = Minecraft.func_71410_x();

    public static void handleJumpMessageToClient(JumpMessageToClient message) {
        mc.func_152344_a(() -> {
            EntityPlayerSP player = mc.field_71439_g;
            IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
            // Only a count of exactly 2 triggers the effect. It assigns 0.6 to field_70181_x and
            // -1 to field_70143_R, and spawns ten SPELL_MOB particles at the player's position
            // with zero offsets and speeds. Any other count is only stored.
            if (message.jumps == 2) {
                player.field_70181_x = 0.6;
                player.field_70143_R = -1f;
                for (int i = 0; i < 10; i++) {
                    player.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0, 0, 0, 0, 0);
                }
            }
            // The server's count always replaces the local one, whether or not the effect ran.
            cap.setTimesJumpedInAir(message.jumps);
        });
    }
}
