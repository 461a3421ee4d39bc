package assets.oneblock.java;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class OneblockModVariables {
	/**
	 * The flags of one world's save: spawn_block switches the one-block mode on, start records
	 * that the island has been built.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "oneblock_mapvars";
		public boolean spawn_block = false;
		public boolean start = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		/**
		 * Minecraft uses this String constructor when it builds saved data from its name on load.
		 */
		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			// A tag without a key reads false, so that flag loads as off.
			spawn_block = nbt.func_74767_n("spawn_block");
			start = nbt.func_74767_n("start");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("spawn_block", spawn_block);
			nbt.func_74757_a("start", start);
			return nbt;
		}

		/**
		 * Marks the data dirty so that the world's save keeps the change. The flags are only read
		 * on the server, so nothing is sent to clients.
		 */
		public void syncData(World world) {
			this.func_76185_a();
		}

		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			// The first call for a world creates and stores the data with both flags off. Later
			// calls get that same instance.
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}
}
