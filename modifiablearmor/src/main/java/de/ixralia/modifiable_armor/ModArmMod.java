/*
 * Sets up a Forge mod for game version 1.11.2 in two phases. In preInit it builds the armor
 * pieces, upgrade items and two blocks into static fields, registers a GUI handler, a capability
 * and an event handler, and then calls the side proxy. In init it opens a network channel,
 * registers ten message types and adds crafting recipes. Other code reaches items, GUI ids, the
 * capability and the channel through these static fields, so each one holds a value only after its
 * phase has run.
 */
package de.ixralia.modifiable_armor;

import de.ixralia.modifiable_armor.block.ArmorTable;
import de.ixralia.modifiable_armor.block.AssemblerTable;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.capability.MACapabilityStorage;
import de.ixralia.modifiable_armor.event.MAEventHandler;
import de.ixralia.modifiable_armor.gui.MAGuiHandler;
import de.ixralia.modifiable_armor.item.BasicItem;
import de.ixralia.modifiable_armor.item.DiamondHammer;
import de.ixralia.modifiable_armor.item.ModArmBook;
import de.ixralia.modifiable_armor.item.ModifiableArmorPart;
import de.ixralia.modifiable_armor.network.ChangeNBTDataMessageToServer;
import de.ixralia.modifiable_armor.network.ChangeNBTDataMessageToServerHandler;
import de.ixralia.modifiable_armor.network.ExpNeededMessageToClient;
import de.ixralia.modifiable_armor.network.ExpNeededMessageToClientHandler;
import de.ixralia.modifiable_armor.network.JetpackFlyMessageToServer;
import de.ixralia.modifiable_armor.network.JumpMessageToClient;
import de.ixralia.modifiable_armor.network.JumpMessageToServer;
import de.ixralia.modifiable_armor.network.PlayerKeyBindPressMessageToServer;
import de.ixralia.modifiable_armor.network.PlayerKeyBindPressMessageToServerHandler;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToClient;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToClientHandler;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToServer;
import de.ixralia.modifiable_armor.network.ResearchStateMessageToServerHandler;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToClient;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToClientHandler;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToServer;
import de.ixralia.modifiable_armor.network.SetLastOpenedPageMessageToServerHandler;
import de.ixralia.modifiable_armor.server.ServerProxy;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Annotation attributes must be compile-time constants, which is why it reads the lowercase
 * fields; the accepted range admits only version 1.11.2.
 */
@Mod(modid = ModArmMod.modid, name = ModArmMod.name, version = ModArmMod.version, acceptedMinecraftVersions = "[1.11.2]")
public class ModArmMod {

    /**
     * Although modid is declared further down, it is a constant String, so the compiler inlines
     * "modifiable_armor" here and MODID is never null; NAME and VERSION work the same way.
     */
    public static final String MODID = ModArmMod.modid;
    public static final String modid = "modifiable_armor";

    public static final String NAME = ModArmMod.name;
    public static final String name = "Modifiable Armor 2";

    public static final String VERSION = ModArmMod.version;
    public static final String version = "2.0.2";

    /**
     * Forge fills this field with an instance of the class named for the running side, so the
     * client class has to be assignable to ServerProxy.
     */
    @SidedProxy(clientSide = "de.ixralia.modifiable_armor.client.ClientProxy", serverSide = "de.ixralia.modifiable_armor.server.ServerProxy")
    public static ServerProxy proxy;

    /**
     * Built during class initialization, which happens before preInit assigns ARMOR_HELMET.
     */
    public static CreativeTabs MODIFIABLE_ARMOR_CREATIVE_TAB = new CreativeTabs("ModArmTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ARMOR_HELMET);
        }
    };

    /**
     * Forge sets this final field by reflection once IMACapability is registered in preInit. It
     * reads null until then, and because null is not a constant expression, readers are not
     * compiled against that null.
     */
    @CapabilityInject(IMACapability.class)
    public static final Capability<IMACapability> MA_CAP = null;

    /**
     * Distinct ids for the mod's screens; Forge passes the requested id to the GUI handler
     * registered in preInit when a screen is opened.
     */
    public static final int GUI_MOD_ARM_BOOK = 0;
    public static final int GUI_ASSEMBLER_TABLE = 1;
    public static final int GUI_ARMOR_TABLE = 2;
    public static final int GUI_ARMOR = 3;
    public static final int GUI_QUICK_ACCESS = 4;
    public static final int GUI_SETTINGS = 5;

    public static ModArmMod INSTANCE;

    public static ModifiableArmorPart ARMOR_HELMET, ARMOR_CHESTPLATE, ARMOR_LEGS, ARMOR_SHOES;

    public static Item MOD_ARM_BOOK, DURABILITY_UPGRADE, PROTECTION_UPGRADE, FEATHER_GROUP, CAMOUFLAGE_UPGRADE, SPRING, STRANGER_PROTECTION_SYSTEM, NIGHT_VISION_LENS, NIGHT_VISION_GLASSES, SINGLE_JET, JET_PACK, DIAMOND_THORNS, FROST_CORE, WATER_SHIELD, DIVING_EQUIPMENT, PLASMA_SHIELD_MK1, DAMAGE_BOOSTER, SILENCER_MK1, SILENCER_MK2, SPEED_BOOSTER, JUMP_BOOSTER, FALL_REDUCER, AUTO_CLIMBER, MINING_BOOSTER, PLASMA_SHIELD_MK2, DIAMOND_HAMMER, DIAMOND_FRAGMENT, AIR_CONTAINER;
    public static Block ASSEMBLER_TABLE, ARMOR_TABLE;
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Assigned first because registerGuiHandler below needs this instance.
        INSTANCE = this;

        // Each armor part gets a display name, an index from 0 to 3 and the equipment slot it is
        // worn in.
        ARMOR_HELMET = new ModifiableArmorPart("Armor Helmet", 0, EntityEquipmentSlot.HEAD);
        ARMOR_CHESTPLATE = new ModifiableArmorPart("Armor ChestPlate", 1, EntityEquipmentSlot.CHEST);
        ARMOR_LEGS = new ModifiableArmorPart("Armor Legs", 2, EntityEquipmentSlot.LEGS);
        ARMOR_SHOES = new ModifiableArmorPart("Armor Shoes", 3, EntityEquipmentSlot.FEET);

        DURABILITY_UPGRADE = new BasicItem("Durability Upgrade");
        PROTECTION_UPGRADE = new BasicItem("Protection Upgrade");
        FEATHER_GROUP = new BasicItem("Feather Group");
        CAMOUFLAGE_UPGRADE = new BasicItem("Camouflage Upgrade");
        SPRING = new BasicItem("Spring");
        STRANGER_PROTECTION_SYSTEM = new BasicItem("Stranger Protection System");
        FROST_CORE = new BasicItem("Frost Core");
        NIGHT_VISION_LENS = new BasicItem("Night vision lens");
        NIGHT_VISION_GLASSES = new BasicItem("Night vision glasses");
        SINGLE_JET = new BasicItem("Single Jet");
        JET_PACK = new BasicItem("Jet Pack");
        DIAMOND_THORNS = new BasicItem("Diamond Thorns");
        WATER_SHIELD = new BasicItem("Water Shield");
        DIVING_EQUIPMENT = new BasicItem("Diving Equip");
        PLASMA_SHIELD_MK1 = new BasicItem("Plasma Shield Mk1");
        DAMAGE_BOOSTER = new BasicItem("Damage Booster");
        SILENCER_MK1 = new BasicItem("Silencer Mk1");
        SILENCER_MK2 = new BasicItem("Silencer Mk2");
        SPEED_BOOSTER = new BasicItem("Speed Booster");
        JUMP_BOOSTER = new BasicItem("Jump Booster");
        FALL_REDUCER = new BasicItem("Fall Reducer");
        AUTO_CLIMBER = new BasicItem("Auto Climber");
        MINING_BOOSTER = new BasicItem("Mining Booster");
        PLASMA_SHIELD_MK2 = new BasicItem("Plasma Shield Mk2");
        DIAMOND_HAMMER = new DiamondHammer();
        DIAMOND_FRAGMENT = new BasicItem("Diamond Fragment");
        AIR_CONTAINER = new BasicItem("Air Container");
        MOD_ARM_BOOK = new ModArmBook();

        ASSEMBLER_TABLE = new AssemblerTable();
        ARMOR_TABLE = new ArmorTable();

        NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new MAGuiHandler());

        // The storage object handles reading and writing the capability's data. The default
        // factory throws, so any holder of the capability must supply its own instance instead of
        // relying on the default one.
        CapabilityManager.INSTANCE.register(IMACapability.class, new MACapabilityStorage(), () -> {
            throw new RuntimeException("internal");
        });
        MinecraftForge.EVENT_BUS.register(new MAEventHandler());

        // Called last so side-specific setup can already use every item, every block and the
        // registered capability.
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Created in init rather than preInit, so any code that sends a message before init finds
        // network still null.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("modifiable_armor");
        // Discriminators 0 to 9 must be unique and identical on client and server, so renumbering
        // breaks play between builds. The Side is where the handler runs.
        network.registerMessage(ResearchStateMessageToClientHandler.class, ResearchStateMessageToClient.class, 0, Side.CLIENT);
        network.registerMessage(ResearchStateMessageToServerHandler.class, ResearchStateMessageToServer.class, 1, Side.SERVER);
        network.registerMessage(ExpNeededMessageToClientHandler.class, ExpNeededMessageToClient.class, 2, Side.CLIENT);
        network.registerMessage(ChangeNBTDataMessageToServerHandler.class, ChangeNBTDataMessageToServer.class, 3, Side.SERVER);
        network.registerMessage(PlayerKeyBindPressMessageToServerHandler.class, PlayerKeyBindPressMessageToServer.class, 4, Side.SERVER);
        network.registerMessage(SetLastOpenedPageMessageToClientHandler.class, SetLastOpenedPageMessageToClient.class, 5, Side.CLIENT);
        network.registerMessage(SetLastOpenedPageMessageToServerHandler.class, SetLastOpenedPageMessageToServer.class, 6, Side.SERVER);
        network.registerMessage(JumpMessageToServer.JumpMessageToServerHandler.class, JumpMessageToServer.class, 7, Side.SERVER);
        network.registerMessage(JumpMessageToClient.JumpMessageToClientHandler.class, JumpMessageToClient.class, 8, Side.CLIENT);
        network.registerMessage(JetpackFlyMessageToServer.Handler.class, JetpackFlyMessageToServer.class, 9, Side.SERVER);

        // Runs after the channel and all ten messages exist, so proxy setup may send or handle
        // them.
        proxy.init();

        GameRegistry.addShapedRecipe(new ItemStack(ASSEMBLER_TABLE), "PIP", "OCO", "POP", 'P', new ItemStack(Blocks.field_150344_f), 'I', new ItemStack(Blocks.field_150339_S), 'O', new ItemStack(Blocks.field_150364_r), 'C', new ItemStack(Blocks.field_150462_ai));

        // These four shapeless two-ingredient recipes all yield the book. They share the second
        // ingredient and differ only in the first, so any one of the four first items works.
        GameRegistry.addShapelessRecipe(new ItemStack(MOD_ARM_BOOK), new ItemStack(Items.field_151024_Q), new ItemStack(Items.field_151122_aG));
        GameRegistry.addShapelessRecipe(new ItemStack(MOD_ARM_BOOK), new ItemStack(Items.field_151027_R), new ItemStack(Items.field_151122_aG));
        GameRegistry.addShapelessRecipe(new ItemStack(MOD_ARM_BOOK), new ItemStack(Items.field_151026_S), new ItemStack(Items.field_151122_aG));
        GameRegistry.addShapelessRecipe(new ItemStack(MOD_ARM_BOOK), new ItemStack(Items.field_151021_T), new ItemStack(Items.field_151122_aG));
    }
}
