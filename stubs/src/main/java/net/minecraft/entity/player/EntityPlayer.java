// Stand-in for Minecraft 1.11.2's EntityPlayer: not the real class; only what the mod uses.
package net.minecraft.entity.player;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import standin.Game;
import standin.Records;

/**
 * A test double of the game's player: it keeps an inventory, a creative flag and an open
 * container, reduces damage only through ISpecialArmor, and ticks only events and carried items.
 */
public abstract class EntityPlayer extends EntityLivingBase {

    public InventoryPlayer field_71071_by;
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    private final String name;

    public EntityPlayer(World world, String name, UUID id) {
        super(world);
        this.name = name;
        this.field_96093_i = id;
        this.field_71071_by = new InventoryPlayer(this);
        this.field_71069_bz = new InventoryContainer();
        this.field_71070_bA = field_71069_bz;
        this.field_70138_W = 0.6F;
    }

    public String getDisplayNameString() {
        return name;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    // isWearing: every skin part is shown
    public boolean func_175148_a(EnumPlayerModelParts part) {
        return true;
    }

    // addExperienceLevel: never below 0
    public void func_82242_a(int levels) {
        field_71068_ca = Math.max(0, field_71068_ca + levels);
    }

    // sendMessage: shown in the chat
    @Override
    public void func_145747_a(ITextComponent component) {
        Records.add("chat " + component.func_150260_c());
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) {
            return field_71071_by.func_70448_g();
        }
        return field_71071_by.field_184439_c.get(0);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot.name()) {
            case "FEET":
                return field_71071_by.field_70460_b.get(0);
            case "LEGS":
                return field_71071_by.field_70460_b.get(1);
            case "CHEST":
                return field_71071_by.field_70460_b.get(2);
            case "HEAD":
                return field_71071_by.field_70460_b.get(3);
            case "MAINHAND":
                return func_184586_b(EnumHand.MAIN_HAND);
            default:
                return func_184586_b(EnumHand.OFF_HAND);
        }
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return field_71071_by.field_70460_b;
    }

    // Creative players take no damage.
    @Override
    public boolean func_180431_b(DamageSource source) {
        // Unlike the game, where void damage still hurts creative players, the creative flag here
        // blocks every source, the void included.
        return field_71075_bZ.field_75098_d;
    }

    // Each worn ISpecialArmor piece absorbs min(AbsorbMax, damage * min(1, AbsorbRatio)) and is worn down.
    @Override
    protected float func_70655_b(DamageSource source, float damage) {
        // Plain armor points and toughness reduce nothing here, unlike the game; only
        // ISpecialArmor pieces absorb.
        float absorbed = 0.0F;
        for (int slot = 0; slot < field_71071_by.field_70460_b.size(); slot++) {
            ItemStack stack = field_71071_by.field_70460_b.get(slot);
            if (!(stack.func_77973_b() instanceof ISpecialArmor)) {
                continue;
            }
            ISpecialArmor armor = (ISpecialArmor) stack.func_77973_b();
            ISpecialArmor.ArmorProperties props = armor.getProperties(this, stack, source, damage, slot);
            double absorb = Math.min(props.AbsorbMax, damage * Math.min(1.0D, props.AbsorbRatio));
            if (absorb > 0) {
                armor.damageArmor(this, stack, source, (int) Math.max(1, absorb), slot);
                if (stack.func_190916_E() <= 0) {
                    field_71071_by.field_70460_b.set(slot, ItemStack.field_190927_a);
                }
                absorbed += (float) absorb;
            }
        }
        return Math.max(0.0F, damage - absorbed);
    }

    // Forge: break speed as the BreakSpeed event leaves it (-1 when cancelled); bare hands dig at 1.
    public float getDigSpeed(IBlockState state, BlockPos pos) {
        // The starting speed is 1 whatever the held tool, enchantments, effects, water or footing,
        // all of which the game counts before posting the event.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, 1.0F, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    // Forge: a server player opens the handler's container and its client twin shows the client GUI;
    // the client player shows the client GUI alone.
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (this instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
            if (container == null) {
                return;
            }
            if (field_71070_bA != field_71069_bz) {
                field_71070_bA.func_75134_a(this);
                field_71070_bA = field_71069_bz;
            }
            Game game = Game.current;
            if (game != null && game.client != null) {
                Object gui = handler.getClientGuiElement(modGuiId, game.client, game.clientWorld, x, y, z);
                Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
            }
            field_71070_bA = (Container) container;
        } else {
            Object gui = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }

    // onUpdate: the player tick
    public void func_70071_h_() {
        // Unlike the game's tick, nothing moves here, and food, experience and other living-entity
        // updates are skipped.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        for (ItemStack stack : field_71071_by.field_70460_b) {
            if (stack.func_190916_E() > 0) {
                stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
            }
        }
        tickStacks(field_71071_by.field_70462_a, true);
        tickStacks(field_71071_by.field_70460_b, false);
        tickStacks(field_71071_by.field_184439_c, false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    private void tickStacks(List<ItemStack> stacks, boolean main) {
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack stack = stacks.get(i);
            if (stack.func_190916_E() > 0) {
                stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, main && i == field_71071_by.field_70461_c);
            }
        }
    }

    // The player's own inventory container: no slots are needed.
    private static class InventoryContainer extends Container {
        @Override
        public boolean func_75145_c(EntityPlayer player) {
            return true;
        }
    }
}
