/*
 * Runs a one-block game loop from player ticks. onPlayerTick packs each player's truncated
 * position and world into a map and calls executeProcedure at the END phase of each tick. While
 * the world's spawn_block flag is set (ProcedureOneblockstart toggles it) and the world is
 * server-side, each call reissues setworldspawn. On the first such call, while start is still
 * false, it runs ProcedureDeleteWorld, writes the starter blocks and sets start. From then on,
 * whenever (0,100,0) is empty, a chain of independent random rolls picks what to write, and most
 * branches also show a CRIT particle burst.
 */
package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.OneblockModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsOneblockMod.ModElement.Tag
public class ProcedureOneBlockBlocks extends ElementsOneblockMod.ModElement {

	public ProcedureOneBlockBlocks(ElementsOneblockMod instance) {
		super(instance, 1);

	}

	/**
	 * Needs the keys x, y, z and world; if any of them is missing or null, it logs to stderr and
	 * returns before the world is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OneBlockBlocks!");
			return;
		}
		// The (int) cast from Object only unboxes an Integer, so callers must put boxed ints; a
		// Long or Double under x, y or z throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Both conditions gate everything below, so client worlds and worlds with spawn_block
		// cleared do nothing at all. The setworldspawn command is sent on every qualifying call,
		// not just once.
		if (OneblockModVariables.MapVariables.get(world).spawn_block == true && !world.field_72995_K) {
			// The command is only sent when func_73046_m returns a non-null server; otherwise it
			// is skipped, but the setup and the roll below still run.
			if (!world.field_72995_K)
				if (world.func_73046_m() != null)
					world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permissionLevel, String commandName) {
							return true;
						}

						public World func_130014_f_() {
							return world;
						}

						public MinecraftServer func_184102_h() {
							return world.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						public BlockPos func_180425_c() {
							return new BlockPos(x, y, z);
						}

						public Vec3d func_174791_d() {
							return new Vec3d(x, y, z);
						}
					}, "setworldspawn 0 102 0");
			// Runs once per world: start is set and synced at the end of this block, so later
			// calls go straight to the central-block check.
			if (OneblockModVariables.MapVariables.get(world).start == false) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// ProcedureDeleteWorld gets the same coordinates and world, and it is called
				// before any starter block is written.
				ProcedureDeleteWorld.executeProcedure($_dependencies);
				// Starter layout: field_150346_d states at (0,100,2) and (0,100,0), two more
				// states at (0,101,1) and (0,101,0), then moreblocks:berry_bushberrys at (0,101,2)
				// through a setblock command string rather than a Blocks state.
				world.func_180501_a(new BlockPos(0, 100, 2),
						Blocks.field_150346_d.func_176203_a(0), 3);
				world.func_180501_a(new BlockPos(0, 100, 0),
						Blocks.field_150346_d.func_176203_a(0), 3);
				world.func_180501_a(new BlockPos(0, 101, 1),
						Blocks.field_150462_ai.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(0, 101, 0),
						Blocks.field_150345_g.func_176203_a(0), 3);
				if (!world.field_72995_K)
					if (world.func_73046_m() != null)
						world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permissionLevel, String commandName) {
								return true;
							}

							public World func_130014_f_() {
								return world;
							}

							public MinecraftServer func_184102_h() {
								return world.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							public BlockPos func_180425_c() {
								return new BlockPos(x, y, z);
							}

							public Vec3d func_174791_d() {
								return new Vec3d(x, y, z);
							}
						}, "setblock 0 101 2 moreblocks:berry_bushberrys");
				{
					// Without storing and syncing start=true, this whole setup would repeat on
					// every player tick.
					OneblockModVariables.MapVariables.get(world).start = true;
					OneblockModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// Once the central block is gone, roll for what replaces it
			if (world.func_180495_p(new BlockPos(0, 100, 0)).func_177230_c() == Blocks.field_150350_a
					.func_176223_P().func_177230_c()) {
				// Each else draws a fresh Math.random(), so a branch's real odds are its threshold
				// times the misses before it. The first branch fires on 0.3, the second on 0.7 ×
				// 0.1 = 0.07, the third on 0.63 × 0.2 = 0.126 and the fourth on 0.504 × 0.6 ≈
				// 0.302. Only about 0.20 of calls reach the fifth branch.
				if (Math.random() < 0.3) {
					// The particle y is (int)(101 + 1/2d), which truncates 101.5 to 101. Only a
					// WorldServer gets the burst; other worlds still get the block write.
					if (world instanceof WorldServer) {
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, (int) (101 + (1 / 2d)), 0,
								8, 0.5, 1, 0.5, 0.1);
					}
					world.func_180501_a(new BlockPos(0, 100, 0),
							Blocks.field_150346_d.func_176203_a(0), 3);
				} else {
					if (Math.random() < 0.1) {
						if (world instanceof WorldServer) {
							((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, (int) (101 + (1 / 2d)),
									0, 8, 0.5, 1, 0.5, 0.1);
						}
						world.func_180501_a(new BlockPos(0, 100, 0),
								Blocks.field_150349_c.func_176223_P(), 3);
					} else {
						if (Math.random() < 0.2) {
							if (world instanceof WorldServer) {
								((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, (int) (101 + (1 / 2d)),
										0, 8, 0.5, 1, 0.5, 0.1);
							}
							world.func_180501_a(new BlockPos(0, 100, 0),
									Blocks.field_150351_n.func_176223_P(), 3);
						} else {
							if (Math.random() < 0.6) {
								if (world instanceof WorldServer) {
									((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0,
											(int) (101 + (1 / 2d)), 0, 8, 0.5, 1, 0.5, 0.1);
								}
								world.func_180501_a(new BlockPos(0, 100, 0),
										Blocks.field_150348_b.func_176203_a(0), 3);
							} else {
								if (Math.random() < 0.2) {
									if (world instanceof WorldServer) {
										((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0,
												(int) (101 + (1 / 2d)), 0, 8, 0.5, 1, 0.5, 0.1);
									}
									world.func_180501_a(new BlockPos(0, 100, 0),
											Blocks.field_150435_aG.func_176223_P(), 3);
								} else {
									// moreblocks:dragon_ore is set at (0,100,0) through a command
									// string, using the same sender pattern as the setup commands.
									if (Math.random() < 0.2) {
										if (world instanceof WorldServer) {
											((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0,
													(int) (101 + (1 / 2d)), 0, 16, 0.5, 1, 0.5, 0.1);
										}
										if (!world.field_72995_K)
											if (world.func_73046_m() != null)
												world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
													public String func_70005_c_() {
														return "";
													}

													public boolean func_70003_b(int permissionLevel, String commandName) {
														return true;
													}

													public World func_130014_f_() {
														return world;
													}

													public MinecraftServer func_184102_h() {
														return world.func_73046_m();
													}

													public boolean func_174792_t_() {
														return false;
													}

													public BlockPos func_180425_c() {
														return new BlockPos(x, y, z);
													}

													public Vec3d func_174791_d() {
														return new Vec3d(x, y, z);
													}
												}, "setblock 0 100 0 moreblocks:dragon_ore");
									} else {
										if (Math.random() < 0.2) {
											if (world instanceof WorldServer) {
												((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0,
														(int) (101 + (1 / 2d)), 0, 8, 0.5, 1, 0.5, 0.1);
											}
											world.func_180501_a(new BlockPos(0, 100, 0),
													Blocks.field_150354_m.func_176203_a(0), 3);
										} else {
											if (Math.random() < 0.3) {
												if (world instanceof WorldServer) {
													((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0,
															(int) (101 + (1 / 2d)), 0, 16, 0.5, 1, 0.5, 0.1);
												}
												world.func_180501_a(new BlockPos(0, 100, 0),
														Blocks.field_150366_p.func_176223_P(), 3);
											} else {
												if (Math.random() < 0.2) {
													if (world instanceof WorldServer) {
														((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																0, (int) (101 + (1 / 2d)), 0, 16, 0.5, 1,
																0.5, 0.1);
													}
													world.func_180501_a(new BlockPos(0, 100, 0),
															Blocks.field_150352_o.func_176223_P(), 3);
												} else {
													if (Math.random() < 0.2) {
														if (world instanceof WorldServer) {
															((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																	0, (int) (101 + (1 / 2d)), 0, 16, 0.5, 1,
																	0.5, 0.1);
														}
														world.func_180501_a(new BlockPos(0, 100, 0),
																Blocks.field_150482_ag.func_176223_P(), 3);
													} else {
														if (Math.random() < 0.2) {
															if (world instanceof WorldServer) {
																((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																		0, (int) (101 + (1 / 2d)), 0, 16, 0.5, 1,
																		0.5, 0.1);
															}
															world.func_180501_a(new BlockPos(0, 100, 0),
																	Blocks.field_150450_ax.func_176223_P(), 3);
														} else {
															if (Math.random() < 0.2) {
																if (world instanceof WorldServer) {
																	((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																			0, (int) (101 + (1 / 2d)), 0, 16, 0.5,
																			1, 0.5, 0.1);
																}
																world.func_180501_a(new BlockPos(0, 100, 0),
																		Blocks.field_150364_r.func_176203_a(0), 3);
															} else {
																if (Math.random() < 0.2) {
																	if (world instanceof WorldServer) {
																		((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																				0, (int) (101 + (1 / 2d)), 0, 16,
																				0.5, 1, 0.5, 0.1);
																	}
																	world.func_180501_a(new BlockPos(0, 100, 0),
																			Blocks.field_150364_r.func_176203_a(0), 3);
																} else {
																	if (Math.random() < 0.2) {
																		if (world instanceof WorldServer) {
																			((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																					0, (int) (101 + (1 / 2d)), 0, 16,
																					0.5, 1, 0.5, 0.1);
																		}
																		world.func_180501_a(new BlockPos(0, 100, 0),
																				Blocks.field_150363_s.func_176203_a(1), 3);
																	} else {
																		if (Math.random() < 0.2) {
																			if (world instanceof WorldServer) {
																				((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																						0, (int) (101 + (1 / 2d)), 0, 16,
																						0.5, 1, 0.5, 0.1);
																			}
																			// This branch and the next write at (2,99,0) and
																			// (-2,99,0) instead of the central block, so
																			// (0,100,0) stays empty and the roll repeats on the
																			// next call. Together with the (0,100,-1), tomato
																			// and 2×2 branches and the final miss, about 2.1% of
																			// rolls end this way.
																			world.func_180501_a(new BlockPos(2, 99, 0),
																					Blocks.field_150356_k.func_176223_P(), 3);
																		} else {
																			if (Math.random() < 0.2) {
																				if (world instanceof WorldServer) {
																					((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																							0, (int) (101 + (1 / 2d)), 0, 16,
																							0.5, 1, 0.5, 0.1);
																				}
																				world.func_180501_a(new BlockPos(-2, 99, 0),
																						Blocks.field_150358_i.func_176223_P(), 3);
																			} else {
																				if (Math.random() < 0.1) {
																					if (world instanceof WorldServer) {
																						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																								0, (int) (101 + (1 / 2d)), 0, 16,
																								0.5, 1, 0.5, 0.1);
																					}
																					// This branch and the next write at (0,100,-1),
																					// beside the central position, so the central block
																					// also stays empty after these.
																					world.func_180501_a(new BlockPos(0, 100, -1),
																							Blocks.field_150402_ci.func_176223_P(), 3);
																				} else {
																					if (Math.random() < 0.2) {
																						if (world instanceof WorldServer) {
																							((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																									0, (int) (101 + (1 / 2d)), 0, 16,
																									0.5, 1, 0.5, 0.1);
																						}
																						world.func_180501_a(new BlockPos(0, 100, -1),
																								Blocks.field_150343_Z.func_176223_P(), 3);
																					} else {
																						if (Math.random() < 0.2) {
																							if (world instanceof WorldServer) {
																								((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																										0, (int) (101 + (1 / 2d)), 0, 16,
																										0.5, 1, 0.5, 0.1);
																							}
																							// moreblocks:silverore is set at (0,100,0) by
																							// command; by this point only about 0.0109 of rolls
																							// are left.
																							if (!world.field_72995_K)
																								if (world.func_73046_m() != null)
																									world.func_73046_m().func_71187_D()
																											.func_71556_a(new ICommandSender() {
																												public String func_70005_c_() {
																													return "";
																												}

																												public boolean func_70003_b(int permissionLevel, String commandName) {
																													return true;
																												}

																												public World func_130014_f_() {
																													return world;
																												}

																												public MinecraftServer func_184102_h() {
																													return world.func_73046_m();
																												}

																												public boolean func_174792_t_() {
																													return false;
																												}

																												public BlockPos func_180425_c() {
																													return new BlockPos(x, y, z);
																												}

																												public Vec3d func_174791_d() {
																													return new Vec3d(x, y, z);
																												}
																											}, "setblock 0 100 0 moreblocks:silverore");
																						} else {
																							if (Math.random() < 0.1) {
																								if (world instanceof WorldServer) {
																									((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT,
																											0, (int) (101 + (1 / 2d)), 0, 16,
																											0.5, 1, 0.5, 0.1);
																								}
																								// Writes at (0,100,1) and then sets
																								// moreblocks:tomato_plant at (0,101,0), directly
																								// above the still-empty central position.
																								world.func_180501_a(new BlockPos(0, 100, 1),
																										Blocks.field_150349_c.func_176223_P(), 3);
																								if (!world.field_72995_K)
																									if (world.func_73046_m() != null)
																										world.func_73046_m().func_71187_D()
																												.func_71556_a(new ICommandSender() {
																													public String func_70005_c_() {
																														return "";
																													}

																													public boolean func_70003_b(int permissionLevel,
																															String commandName) {
																														return true;
																													}

																													public World func_130014_f_() {
																														return world;
																													}

																													public MinecraftServer func_184102_h() {
																														return world.func_73046_m();
																													}

																													public boolean func_174792_t_() {
																														return false;
																													}

																													public BlockPos func_180425_c() {
																														return new BlockPos(x, y, z);
																													}

																													public Vec3d func_174791_d() {
																														return new Vec3d(x, y, z);
																													}
																												}, "setblock 0 101 0 moreblocks:tomato_plant");
																							} else {
																								// Last roll, with no particle call and no else: on
																								// 0.3 it writes a 2×2 square of one state at x 0–1,
																								// z 49–50, y 100. About 0.0055 of all rolls miss
																								// here and write nothing.
																								if (Math.random() < 0.3) {
																									world.func_180501_a(new BlockPos(1, 100, 49),
																											Blocks.field_150384_bq.func_176223_P(), 3);
																									world.func_180501_a(new BlockPos(0, 100, 49),
																											Blocks.field_150384_bq.func_176223_P(), 3);
																									world.func_180501_a(new BlockPos(0, 100, 50),
																											Blocks.field_150384_bq.func_176223_P(), 3);
																									world.func_180501_a(new BlockPos(1, 100, 50),
																											Blocks.field_150384_bq.func_176223_P(), 3);
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fires for every player on both the client and the server; executeProcedure's remote check is
	 * what limits the work to the server.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts PlayerTickEvent in both START and END phases, so this filter keeps it to one
		// call per player per tick. With two players, a single tick can roll twice if the first
		// roll leaves (0,100,0) empty.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			World world = player.field_70170_p;
			// The (int) casts truncate toward zero, so a player at x = -0.7 and a player at x =
			// 0.7 both pass x = 0.
			int i = (int) player.field_70165_t;
			int j = (int) player.field_70163_u;
			int k = (int) player.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				// entity and event are added to the map along with the four keys that
				// executeProcedure checks.
				$_dependencies.put("entity", player);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Registering this instance on the Forge event bus is what lets onPlayerTick receive events;
	 * without it the procedure never runs.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
