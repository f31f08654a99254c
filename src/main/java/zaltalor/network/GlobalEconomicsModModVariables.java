/*
 * Holds the mod's world-wide numbers as one saved-data object per server level: a tax value, plus
 * a value, a reputation and an amount for each of eight colours. get finds or creates that object
 * in the level's data storage. read and save copy every field to and from NBT under keys equal to
 * the field names. Client-side worlds instead share one in-memory copy.
 */
package zaltalor.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class GlobalEconomicsModModVariables {
	/**
	 * Every field starts at 0. get uses the no-argument constructor when a level has no stored
	 * data.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "global_economics_mod_worldvars";
		public double geopolitical_tax = 0;
		/**
		 * Each colour repeats this trio of value, reputation and amount. A new field needs the
		 * same key in both read and save, or its value is lost on reload.
		 */
		public double blue = 0;
		public double blue_reputation = 0;
		public double blue_amount = 0;
		public double cyan = 0;
		public double cyan_reputation = 0;
		public double cyan_amount = 0;
		public double green = 0;
		public double green_reputation = 0;
		public double green_amount = 0;
		public double yellow = 0;
		public double yellow_reputation = 0;
		public double yellow_amount = 0;
		public double orange = 0;
		public double orange_reputation = 0;
		public double orange_amount = 0;
		public double red = 0;
		public double red_reputation = 0;
		public double red_amount = 0;
		public double pink = 0;
		public double pink_reputation = 0;
		public double pink_amount = 0;
		public double purple = 0;
		public double purple_reputation = 0;
		public double purple_amount = 0;

		/**
		 * Used by get when the storage finds saved data: it builds a fresh object and fills it
		 * from the tag through read.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key missing from the tag reads as 0, so a partial tag loads with those fields at 0
		 * instead of failing.
		 */
		public void read(CompoundTag nbt) {
			geopolitical_tax = nbt.getDouble("geopolitical_tax");
			blue = nbt.getDouble("blue");
			blue_reputation = nbt.getDouble("blue_reputation");
			blue_amount = nbt.getDouble("blue_amount");
			cyan = nbt.getDouble("cyan");
			cyan_reputation = nbt.getDouble("cyan_reputation");
			cyan_amount = nbt.getDouble("cyan_amount");
			green = nbt.getDouble("green");
			green_reputation = nbt.getDouble("green_reputation");
			green_amount = nbt.getDouble("green_amount");
			yellow = nbt.getDouble("yellow");
			yellow_reputation = nbt.getDouble("yellow_reputation");
			yellow_amount = nbt.getDouble("yellow_amount");
			orange = nbt.getDouble("orange");
			orange_reputation = nbt.getDouble("orange_reputation");
			orange_amount = nbt.getDouble("orange_amount");
			red = nbt.getDouble("red");
			red_reputation = nbt.getDouble("red_reputation");
			red_amount = nbt.getDouble("red_amount");
			pink = nbt.getDouble("pink");
			pink_reputation = nbt.getDouble("pink_reputation");
			pink_amount = nbt.getDouble("pink_amount");
			purple = nbt.getDouble("purple");
			purple_reputation = nbt.getDouble("purple_reputation");
			purple_amount = nbt.getDouble("purple_amount");
		}

		/**
		 * Writes each field under the same key that read uses, then returns the tag it was given.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putDouble("geopolitical_tax", geopolitical_tax);
			nbt.putDouble("blue", blue);
			nbt.putDouble("blue_reputation", blue_reputation);
			nbt.putDouble("blue_amount", blue_amount);
			nbt.putDouble("cyan", cyan);
			nbt.putDouble("cyan_reputation", cyan_reputation);
			nbt.putDouble("cyan_amount", cyan_amount);
			nbt.putDouble("green", green);
			nbt.putDouble("green_reputation", green_reputation);
			nbt.putDouble("green_amount", green_amount);
			nbt.putDouble("yellow", yellow);
			nbt.putDouble("yellow_reputation", yellow_reputation);
			nbt.putDouble("yellow_amount", yellow_amount);
			nbt.putDouble("orange", orange);
			nbt.putDouble("orange_reputation", orange_reputation);
			nbt.putDouble("orange_amount", orange_amount);
			nbt.putDouble("red", red);
			nbt.putDouble("red_reputation", red_reputation);
			nbt.putDouble("red_amount", red_amount);
			nbt.putDouble("pink", pink);
			nbt.putDouble("pink_reputation", pink_reputation);
			nbt.putDouble("pink_amount", pink_amount);
			nbt.putDouble("purple", purple);
			nbt.putDouble("purple_reputation", purple_reputation);
			nbt.putDouble("purple_amount", purple_amount);
			return nbt;
		}

		/**
		 * Marks the data dirty so that the level's storage writes it on its next save.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
		}

		/**
		 * Shared by every world that is not a ServerLevel. On a client, all reads and writes go to
		 * this one object, which get never puts in any data storage.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On a server, computeIfAbsent returns the object already held under DATA_NAME, so
		 * repeated calls on one level share an instance. If none is held, it uses load when saved
		 * data exists and the constructor when none does.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
