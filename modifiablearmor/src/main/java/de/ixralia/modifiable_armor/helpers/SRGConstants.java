/*
 * Holds string constants that name game members: every F_ value starts with field_ and names a
 * field, and every M_ value starts with func_ and names a method. The interface declares no
 * methods, so implementing it only brings these names into scope, and any class may also read them
 * as SRGConstants.NAME. The grouping comments only sort the names for reading; nothing depends on
 * the order of the constants.
 */
package de.ixralia.modifiable_armor.helpers;

/**
 * Class holding some SRG constants. These have to be used where obfuscated names are needed, in SRG-Name MCPMappings.
 */
public interface SRGConstants {

    /**
     * Interface fields are implicitly public static final. As string constants they are copied
     * into every class that uses them, so changing a value means recompiling those classes.
     */
    String F_TAG_LIST = "field_74747_a";

    /**
     * Each value must match its member exactly, case included, and the compiler does not check the
     * text, so a mistyped name goes unnoticed until the string is used.
     */
    String F_TAG_MAP = "field_74784_a";

    String F_TRACKED_ENTITY_IDS = "field_72794_c";

    String F_MAP_TEXTURE_OBJECTS = "field_110585_a";

    String M_UPDATE_ENTITY = "func_145845_h";

    String M_DETECT_AND_SEND_CHANGES = "func_75142_b";

    /**
     * F_WORLD_IS_REMOTE below holds the same value, so a change to one needs the other changed
     * too.
     */
    String F_IS_REMOTE = "field_72995_K";

    String F_UNLOCALIZED_NAME_BLOCK = "field_149770_b";

    /**
     * A trailing comment names the class that owns the member, which the F_ or M_ prefix alone
     * does not tell.
     */
    String M_SET_HAS_SUBTYPES = "func_77627_a"; // Item

    String F_ICON_STRING = "field_111218_cA";

    String F_UNLOCALIZED_NAME_ITEM = "field_77774_bZ";

    String F_TEXTURE_NAME_BLOCK = "field_149768_d";

    String M_ACTION_PERFORMED = "func_146284_a"; // GuiScreen#actionPerformed

    String F_Z_LEVEL = "field_73735_i";  // GuiScreen#zLevel

    String M_ADD_SLOT_TO_CONTAINER = "func_75146_a";

    String F_CRAFTERS = "field_75149_d";

    String M_GET_ICON_STRING = "func_111208_A";

    String M_BLOCK_GET_TEXTURE_NAME = "func_149641_N";

    String M_NBT_WRITE = "func_74734_a";

    String M_NBT_LOAD = "func_152446_a";

    /**
     * The five constants below have no blank lines between them, but each one stands alone like
     * the rest.
     */
    String M_GET_OR_CREATE_CHUNK_WATCHER = "func_72690_a";
    String F_PLAYERS_WATCHING_CHUNK = "field_73263_b";
    String M_ADD_CRAFTING_TO_CRAFTERS = "func_75132_a";
    String M_CHECK_HOTBAR_KEYS = "func_146983_a";
    String F_GUICONTAINER_THE_SLOT = "field_147006_u";

    String M_UPDATE_ENTITIES = "func_72939_s";
    String M_WORLD_UPDATE_ENTITY_WITH_OPTIONAL_FORCE = "func_72866_a";
    String F_ENTITY_TICKS_EXISTED = "field_70173_aa";

    String M_NEW_NBT_TAG = "func_150284_a";
    /**
     * Entity and tile entity names come as write and read pairs, and each constant in a pair holds
     * its own distinct value.
     */
    String M_ENTITY_WRITE_NBT = "func_70109_d";
    String M_ENTITY_READ_NBT = "func_70020_e";

    String M_TILE_ENTITY_READ_NBT = "func_145839_a";
    String M_TILE_ENTITY_WRITE_NBT = "func_145841_b";

    // Locale/I18n
    String M_TRANSLATE_KEY_PRIVATE = "func_135026_c";
    String F_CURRENT_LOCALE = "field_135049_a";

    // Crafting handling
    String F_INV_CRAFTING_EVENT_HANDLER = "field_70465_c";
    String F_CONTAINER_PLAYER_THE_PLAYER = "field_82862_h";
    String F_SLOT_CRAFTING_THE_PLAYER = "field_75238_b";

    String M_SAVE_ALL_WORLDS = "func_71267_a";

    // GUI input handling
    String M_DRAW_SLOT = "func_146977_a";
    String M_HANDLE_INPUT = "func_146269_k";
    String M_HANDLE_KEYBOARD_INPUT = "func_146282_l";
    String M_HANDLE_MOUSE_INPUT = "func_146274_d";

    // Renderer
    String M_RENDER_FACE_X_NEG = "func_147798_e"; // renderFaceXNeg
    String M_RENDER_FACE_X_POS = "func_147764_f"; // renderFaceXPos
    String M_RENDER_FACE_Y_NEG = "func_147768_a"; // renderFaceYNeg
    String M_RENDER_FACE_Y_POS = "func_147806_b"; // renderFaceYPos
    String M_RENDER_FACE_Z_NEG = "func_147761_c"; // renderFaceZNeg
    String M_RENDER_FACE_Z_POS = "func_147734_d"; // renderFaceZPos

    String M_HAS_OVERRIDE_BLOCK_TEXTURE = "func_147744_b";
    String M_RENDER_BLOCK_AS_ITEM = "func_147800_a";

    String M_WORLD_CHUNK_EXISTS = "func_72916_c";

    // PlayerManager
    String M_PLAYER_INSTANCE_REMOVE_PLAYER = "func_73252_b";

    // Chunk
    String M_CHUNK_IS_POPULATED = "func_150802_k";

    String F_FOV_MODIFIER_HAND = "field_78507_R";
    String F_FOV_MODIFIER_HAND_PREV = "field_78506_S";

    // Minecraft
    String F_MINECRAFT_TIMER = "field_71428_T";
    String M_MINECRAFT_LOAD_WORLD = "func_71353_a";
    String F_MINECRAFT_SYSTEM_TIME = "field_71423_H";

    // World
    String M_WORLD_SET_PLAYER_ACTIVE_CHUNKS = "func_72903_x";
    String F_WORLD_ACTIVE_CHUNKS = "field_72993_I";
    String F_WORLD_THE_PROFILER = "field_72984_F";
    /**
     * This and F_IS_REMOTE are equal compile-time constants, so code that uses either name gets
     * the same string.
     */
    String F_WORLD_IS_REMOTE = "field_72995_K";

    // Network
    String M_WRITE_VARINT_TO_BUFFER = "func_150787_b";
    String M_READ_VARINT_FROM_BUFFER = "func_150792_a";
    String M_CREATE_PACKET = "func_148839_a";
    String M_PROCESS_RECEIVED_PACKETS = "func_74428_b";
    String M_PROCESS_PACKET = "func_148833_a";
    String M_SEND_TO_ALL_NEAR_EXCEPT = "func_148543_a";
    String M_NET_HANDLER_PLAY_SERVER_SEND_PACKET = "func_147359_a";
    String F_NET_HANDLER_PLAY_CLIENT_WORLD = "field_147300_g";
    String F_NETWORK_MANAGER_CLIENTSIDE = "field_150747_h";
    String M_SEND_TO_ALL_WATCHING_CHUNK = "func_151251_a";
}
