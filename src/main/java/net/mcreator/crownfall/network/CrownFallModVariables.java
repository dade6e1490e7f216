package net.mcreator.crownfall.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class CrownFallModVariables {
	/**
	 * The world-wide state: one saved data of the server's overworld, whichever level asks for it, kept
	 * with the world's save. A client level gets a plain instance of its own.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "crown_fall_mapvars";
		static MapVariables clientSide = new MapVariables();
		public String King = "";
		public String Deads = "";
		public double WorldTime = 0;
		public double KingTicks = 0;
		public double KingTimer = 0;
		public double KingTier = 0;
		// A divisor in the loop-tick tests, so it must never be 0.
		public double TicksLoop = 5;
		// -1 while idle; see GlobalTickProcedureProcedure.
		public double CrownTimer = -1;
		public double LastX = 0;
		public double LastY = 0;
		public double LastZ = 0;
		public boolean CrownDropped = false;
		public boolean CrownInInventory = false;
		public boolean CrownJustTaken = false;
		public boolean IsAlive = false;

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor _serverLevel)
				return _serverLevel.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}

		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.King = nbt.m_128461_("King");
			data.Deads = nbt.m_128461_("Deads");
			data.WorldTime = nbt.m_128459_("WorldTime");
			data.KingTicks = nbt.m_128459_("KingTicks");
			data.KingTimer = nbt.m_128459_("KingTimer");
			data.KingTier = nbt.m_128459_("KingTier");
			data.TicksLoop = nbt.m_128459_("TicksLoop");
			data.CrownTimer = nbt.m_128459_("CrownTimer");
			data.LastX = nbt.m_128459_("LastX");
			data.LastY = nbt.m_128459_("LastY");
			data.LastZ = nbt.m_128459_("LastZ");
			data.CrownDropped = nbt.m_128471_("CrownDropped");
			data.CrownInInventory = nbt.m_128471_("CrownInInventory");
			data.CrownJustTaken = nbt.m_128471_("CrownJustTaken");
			data.IsAlive = nbt.m_128471_("IsAlive");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("King", King);
			nbt.m_128359_("Deads", Deads);
			nbt.m_128347_("WorldTime", WorldTime);
			nbt.m_128347_("KingTicks", KingTicks);
			nbt.m_128347_("KingTimer", KingTimer);
			nbt.m_128347_("KingTier", KingTier);
			nbt.m_128347_("TicksLoop", TicksLoop);
			nbt.m_128347_("CrownTimer", CrownTimer);
			nbt.m_128347_("LastX", LastX);
			nbt.m_128347_("LastY", LastY);
			nbt.m_128347_("LastZ", LastZ);
			nbt.m_128379_("CrownDropped", CrownDropped);
			nbt.m_128379_("CrownInInventory", CrownInInventory);
			nbt.m_128379_("CrownJustTaken", CrownJustTaken);
			nbt.m_128379_("IsAlive", IsAlive);
			return nbt;
		}

		/** Marks the state dirty so that the next save of the world writes it. */
		public void markSyncDirty() {
			m_77762_();
		}
	}
}
