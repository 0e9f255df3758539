-- Database "aportes": every table and column that the managers of package clases read or write,
-- for MariaDB, which stands in for both connections (ConectorDBinformix and ConectorDB).
-- Plain types taken from the getters, setters and the values written. The SERIAL/sequence columns
-- are AUTO_INCREMENT keys; tables read with SELECT * keep the column order the code reads
-- (ta01c5 ... are columns only read by position). No rows.

CREATE TABLE ac001 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  areaid INT,
  nombre VARCHAR(255),
  login VARCHAR(255),
  titulo VARCHAR(255),
  cargo VARCHAR(255),
  direcc VARCHAR(255),
  telefo VARCHAR(255),
  telcel VARCHAR(255),
  fecnac DATE,
  nrodoc BIGINT,
  habili VARCHAR(255),
  clave VARCHAR(255),
  localiid BIGINT,
  tpodoc INT
);
CREATE TABLE ac002 (
  localiid BIGINT AUTO_INCREMENT PRIMARY KEY,
  codpos1 INT,
  codpos2 INT,
  localidad VARCHAR(255),
  catele VARCHAR(255),
  provincia_id VARCHAR(255),
  cozona INT
);
CREATE TABLE ac003 (
  coarea INT,
  dearea VARCHAR(255)
);
CREATE TABLE ac004 (
  tpodoc INT PRIMARY KEY,
  docdescri VARCHAR(255)
);
CREATE TABLE ac010 (
  cozona INT,
  dezona VARCHAR(255)
);
CREATE TABLE ac011 (
  usuarioid BIGINT,
  pantallaid BIGINT,
  vigencia_desde DATE,
  comentario VARCHAR(255)
);
CREATE TABLE ac012 (
  pantallaid BIGINT AUTO_INCREMENT PRIMARY KEY,
  nombre VARCHAR(255),
  titulo VARCHAR(255),
  descripcion VARCHAR(255)
);
CREATE TABLE ac013 (
  semilla VARCHAR(255),
  vigencia DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE ac014 (
  iddoc INT,
  documento VARCHAR(255)
);
CREATE TABLE ac015 (
  idimpresora INT,
  nombreimpresora VARCHAR(255),
  descripcion VARCHAR(255)
);
CREATE TABLE ac016 (
  usuarioid INT,
  iddoc INT,
  idimpresora INT
);
CREATE TABLE ac017 (
  idtipo INT,
  idplantilla INT,
  nombre VARCHAR(255),
  textoplantilla TEXT
);
CREATE TABLE ac053 (
  comentario VARCHAR(255),
  usuario INT,
  tipolog INT,
  errorid INT
);
CREATE TABLE ap001 (
  cuenta INT,
  digcon INT,
  adherentenro INT,
  nombre VARCHAR(255),
  tdocu INT,
  ndocu INT,
  zona INT,
  cprofe INT,
  tipo INT,
  nimgan VARCHAR(255),
  fantig DATE,
  fnacim DATE,
  sexo VARCHAR(255),
  fultng DATE,
  fmatri DATE,
  fprifo DATE,
  codrsp INT,
  plan INT,
  profesio_id BIGINT AUTO_INCREMENT UNIQUE,
  libro VARCHAR(255),
  folio INT,
  matricula INT,
  colegiocirc VARCHAR(255),
  ndocut INT
);
CREATE TABLE ap001a (
  titular BIGINT,
  adherente BIGINT,
  fecalta DATE,
  fecbaja DATE,
  ualta BIGINT,
  ubaja BIGINT
);
CREATE TABLE ap002 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  tipo INT
);
CREATE TABLE ap003 (
  vigenciadesde DATE,
  monto DECIMAL(15,2)
);
CREATE TABLE ap003b (
  periodo INT,
  valorjus DECIMAL(15,2),
  desde DATE,
  hasta DATE
);
CREATE TABLE ap005 (
  vigenciadesde DATE,
  monto DECIMAL(15,2)
);
CREATE TABLE ap005b (
  periodo INT,
  valorjus DECIMAL(15,2),
  desde DATE,
  hasta DATE
);
CREATE TABLE ap006 (
  nroboleta INT,
  fecha_emision DATE,
  fecha_vencimiento DATE,
  tipo_boleta INT,
  codjuz VARCHAR(255),
  numexp INT,
  anio INT,
  juicioid INT,
  cuenta_emisor INT,
  digcon_emisor INT,
  cuenta_aportante INT,
  digcon_aportante INT,
  montototalpesos DECIMAL(15,2),
  montototalius DECIMAL(15,2),
  fecha_imputacion DATE,
  fecha_recaudacion DATE,
  fecha_captura DATE,
  usuarioid INT,
  nro_mov_bancario INT,
  valoriusreferencial DECIMAL(15,2),
  id_detalle INT,
  numero_detalle INT,
  fecha_detalle DATE,
  montopesos DECIMAL(15,2),
  montoius DECIMAL(15,2),
  observaciones VARCHAR(255),
  fiscalizador INT,
  fecha_modificacion DATETIME
);
CREATE TABLE ap008 (
  nroboleta BIGINT,
  fecha_emision DATE,
  fecha_vencimiento DATE,
  tipo_boleta INT,
  codjuz VARCHAR(255),
  numexp INT,
  anio INT,
  juicioid BIGINT,
  cuenta_emisor INT,
  digcon_emisor INT,
  cuenta_aportante INT,
  digcon_aportante INT,
  montototalpesos DECIMAL(15,2),
  montototalius DECIMAL(15,2),
  fecha_imputacion DATE,
  fecha_recaudacion DATE,
  fecha_captura DATETIME,
  usuarioid BIGINT,
  nro_mov_bancario INT,
  valoriusreferencial DECIMAL(15,2),
  montoremanente DECIMAL(15,2),
  fecha_liquidacion DATE
);
CREATE TABLE ap008p (
  nroboleta BIGINT AUTO_INCREMENT PRIMARY KEY,
  fecha_emision DATE,
  fecha_vencimiento DATE,
  tipo_boleta INT,
  codjuz VARCHAR(255),
  numexp INT,
  anio INT,
  juicioid BIGINT,
  cuenta_emisor INT,
  digcon_emisor INT,
  cuenta_aportante INT,
  digcon_aportante INT,
  montototalpesos DECIMAL(15,2),
  montototalius DECIMAL(15,2),
  fecha_imputacion DATE,
  fecha_recaudacion DATE,
  fecha_captura DATETIME,
  usuarioid BIGINT,
  nro_mov_bancario INT,
  valoriusreferencial DECIMAL(15,2),
  montoremanente DECIMAL(15,2),
  fecha_liquidacion DATE
);
CREATE TABLE ap009 (
  nroboleta BIGINT,
  id_detalle BIGINT,
  numero_detalle INT,
  fecha_detalle DATE,
  montopesos DECIMAL(15,2),
  montoius DECIMAL(15,2),
  observaciones VARCHAR(255)
);
CREATE TABLE ap009p (
  id_detalle BIGINT AUTO_INCREMENT PRIMARY KEY,
  nroboleta BIGINT,
  numero_detalle INT,
  fecha_detalle DATE,
  montopesos DECIMAL(15,2),
  montoius DECIMAL(15,2),
  observaciones VARCHAR(255)
);
CREATE TABLE ap010 (
  codjuz VARCHAR(255),
  anio INT,
  numexp INT,
  juicioid BIGINT,
  tipreg INT,
  id BIGINT,
  aportanteid BIGINT,
  emisorid BIGINT,
  cuenta INT,
  digcon INT,
  monto DECIMAL(15,2),
  momento DATETIME,
  registrada DATE,
  usuarioid BIGINT
);
CREATE TABLE ap014 (
  fecha_recaudacion DATE,
  nroboleta INT
);
CREATE TABLE ap015 (
  idmotivo INT,
  motivo VARCHAR(255),
  descmotivo VARCHAR(255)
);
CREATE TABLE ap016 (
  codjuz VARCHAR(255),
  ano INT,
  numexp INT,
  tiporeg INT,
  idjuicio BIGINT,
  idmotivo INT,
  idusuario INT,
  cuenta INT,
  digcon INT,
  idfisc BIGINT,
  monto DECIMAL(15,2),
  denegada BOOLEAN,
  momento DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE ap017 (
  tipo INT,
  descri VARCHAR(255),
  obdeto VARCHAR(255),
  aporte VARCHAR(255)
);
CREATE TABLE ap018 (
  profesio_id INT,
  cuenta INT,
  digcon INT,
  adherentenro INT,
  numdom INT AUTO_INCREMENT PRIMARY KEY,
  tipdom INT,
  domici VARCHAR(255),
  telefono VARCHAR(255),
  codpos INT,
  codpos1 INT
);
CREATE TABLE ap019 (
  tipdom INT,
  dtipdo VARCHAR(255)
);
CREATE TABLE ap021 (
  ordemail BIGINT AUTO_INCREMENT PRIMARY KEY,
  diremail VARCHAR(255),
  profesio_id BIGINT,
  estemail VARCHAR(255),
  cuenta INT,
  digcon INT,
  adherentenro INT,
  obsemail VARCHAR(255)
);
CREATE TABLE ap022 (
  profesio_id INT,
  cuenta INT,
  digcon INT,
  adherentenro INT,
  ordcel INT AUTO_INCREMENT PRIMARY KEY,
  obscel VARCHAR(255),
  numcel VARCHAR(255),
  estcel VARCHAR(255)
);
CREATE TABLE ap024 (
  codcedente BIGINT,
  codcesionario BIGINT,
  fecesion DATE,
  febaja DATE
);
CREATE TABLE ap026 (
  fminim DATE,
  maboga DECIMAL(15,2),
  mprocu DECIMAL(15,2),
  parigu INT,
  fsuspe DATE,
  fdevol DATE,
  fpreli DATE,
  fliqui DATE,
  fperap DATE
);
CREATE TABLE ap027 (
  plan INT,
  mantig INT,
  grufam INT,
  minimo DECIMAL(15,2)
);
CREATE TABLE ap028 (
  cuenta INT,
  digcon INT,
  plan INT,
  ncuota INT,
  mes INT,
  ano INT,
  importe DECIMAL(15,2),
  fpago DATE,
  nemi INT,
  feuemi DATE,
  profesio_id BIGINT
);
CREATE TABLE ap029 (
  profesio_id BIGINT,
  cuenta INT,
  digcon INT,
  fecaltalc DATE,
  implc DECIMAL(15,2),
  gaslc DECIMAL(15,2),
  fecbajalc DATE
);
CREATE TABLE dda_conv (
  profesio_id BIGINT,
  fecconv DATE,
  detalle VARCHAR(255),
  monto DECIMAL(15,2),
  fecvenc DATE
);
CREATE TABLE dda_convh (
  profesio_id BIGINT,
  fecconv DATE,
  detalle VARCHAR(255),
  monto DECIMAL(15,2),
  fecvenc DATE
);
CREATE SEQUENCE fi001_juicio_id;
CREATE TABLE fi001 (
  id BIGINT DEFAULT NEXTVAL(fi001_juicio_id) PRIMARY KEY,
  codjuz VARCHAR(255),
  ano INT,
  numexp INT,
  caratu VARCHAR(255),
  cotiju INT,
  fealta DATE,
  cosiju BIGINT,
  sitexp BIGINT,
  ac001_codigo BIGINT,
  observaciones VARCHAR(255)
);
CREATE TABLE fi001b (
  id BIGINT DEFAULT NEXTVAL(fi001_juicio_id) PRIMARY KEY,
  codjuz VARCHAR(255),
  ano INT,
  numexp INT,
  caratu VARCHAR(255),
  cotiju INT,
  fealta DATE,
  cosiju BIGINT,
  sitexp BIGINT,
  ac001_codigo BIGINT,
  observaciones VARCHAR(255)
);
CREATE TABLE fi001p (
  id BIGINT DEFAULT NEXTVAL(fi001_juicio_id) PRIMARY KEY,
  codjuz VARCHAR(255),
  ano INT,
  numexp INT,
  caratu VARCHAR(255),
  cotiju INT,
  fealta DATE,
  cosiju BIGINT,
  sitexp BIGINT,
  ac001_codigo BIGINT,
  observaciones VARCHAR(255),
  ext INT
);
CREATE TABLE fi002 (
  codjuz VARCHAR(255),
  dtojuz VARCHAR(255),
  tipjuz VARCHAR(255),
  coarea INT,
  posicion INT
);
CREATE TABLE fi003 (
  cosijuid BIGINT,
  desiju VARCHAR(255)
);
CREATE TABLE fi004 (
  cotiju INT,
  detiju VARCHAR(255)
);
CREATE TABLE fi005 (
  cosiexp BIGINT,
  desiex VARCHAR(255)
);
CREATE TABLE fi006 (
  actorid BIGINT AUTO_INCREMENT PRIMARY KEY,
  nomact VARCHAR(255),
  domact VARCHAR(255),
  telact VARCHAR(255),
  localiid BIGINT
);
CREATE TABLE fi007 (
  drmofi VARCHAR(255),
  motfisid BIGINT,
  dtmofi VARCHAR(255),
  ndificultad INT
);
CREATE TABLE fi009 (
  cotidi INT,
  detidi VARCHAR(255)
);
CREATE TABLE fi010 (
  numdicid BIGINT AUTO_INCREMENT PRIMARY KEY,
  fdicta DATE,
  numofiid BIGINT,
  cotidi INT
);
CREATE TABLE fi012 (
  fiscalid BIGINT AUTO_INCREMENT PRIMARY KEY,
  numofi BIGINT,
  usuarioid BIGINT,
  feasfi DATE
);
CREATE TABLE fi012p (
  fiscalid BIGINT AUTO_INCREMENT PRIMARY KEY,
  usuarioid BIGINT,
  numofi BIGINT,
  feasfi DATE
);
CREATE TABLE fi013 (
  coddif INT,
  desdif VARCHAR(255),
  pundif INT
);
CREATE TABLE fi014 (
  juicioid BIGINT,
  profesioid BIGINT,
  tregul BIGINT AUTO_INCREMENT PRIMARY KEY,
  fechacarga DATE,
  fregul DATE,
  honorario DECIMAL(15,2),
  aporte DECIMAL(15,2),
  valorius DECIMAL(15,2),
  factualizacion DATE,
  observaciones VARCHAR(255),
  noactuaius VARCHAR(255),
  decreto VARCHAR(255)
);
CREATE TABLE fi014usr (
  tregul INT,
  usr INT
);
CREATE TABLE fi016 (
  cotire INT,
  detire VARCHAR(255)
);
CREATE TABLE fi018 (
  regulacion1 BIGINT,
  regulacion2 BIGINT
);
CREATE TABLE fi020 (
  ac001_codigo BIGINT,
  fealta DATE,
  puntos INT,
  febaja DATE,
  mascara INT
);
CREATE TABLE fi021 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  juicioid BIGINT,
  actorid BIGINT,
  rol_actor VARCHAR(255)
);
CREATE SEQUENCE fi023_numofiid;
CREATE TABLE fi023 (
  numofiid INT DEFAULT NEXTVAL(fi023_numofiid) PRIMARY KEY,
  fecfis DATE,
  motfisid INT,
  ndificultad INT,
  juicioid BIGINT,
  profesio_id BIGINT,
  fecpre DATE,
  fechacarga DATE,
  fecegreso DATE,
  coment_egreso VARCHAR(255),
  observaciones VARCHAR(255),
  fecingreso DATE,
  ubicacion VARCHAR(255),
  fiscexitosa BOOLEAN,
  art56 BOOLEAN,
  dyh_acred BOOLEAN
);
CREATE TABLE fi023p (
  numofiid INT DEFAULT NEXTVAL(fi023_numofiid) PRIMARY KEY,
  fecfis DATE,
  motfisid INT,
  ndificultad INT,
  juicioid BIGINT,
  profesio_id BIGINT,
  fecpre DATE,
  fechacarga DATE,
  fecegreso DATE,
  coment_egreso VARCHAR(255),
  observaciones VARCHAR(255),
  fecingreso DATE,
  ubicacion VARCHAR(255),
  fiscexitosa BOOLEAN,
  art56 BOOLEAN,
  dyh_acred BOOLEAN
);
CREATE TABLE fi024 (
  numofiid INT,
  idcuerpo INT
);
CREATE TABLE fi024p (
  numofiid INT,
  idcuerpo INT
);
CREATE TABLE fi025 (
  idfiscalizacion BIGINT,
  idjuicio BIGINT,
  juiciorelacionado BIGINT,
  cuerpos VARCHAR(255)
);
CREATE TABLE fi025p (
  idfiscalizacion BIGINT,
  idjuicio BIGINT,
  juiciorelacionado BIGINT,
  cuerpos VARCHAR(255)
);
CREATE TABLE fi026 (
  idjuicio BIGINT,
  idpinstancia BIGINT
);
CREATE TABLE fi027 (
  ac001_codigo INT,
  fealta DATE,
  febaja DATE,
  motivo VARCHAR(255)
);
CREATE TABLE fi028 (
  juicioid INT,
  ac001_codigo INT,
  motivo VARCHAR(255),
  momento DATETIME,
  modificadopor VARCHAR(255)
);
CREATE TABLE fi029 (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombre VARCHAR(255)
);
CREATE TABLE fi030 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  id_tipo INT,
  verificado DECIMAL(15,2),
  denunciado DECIMAL(15,2),
  descripcion VARCHAR(255),
  id_planilla BIGINT,
  fecha_rectificacion DATE
);
CREATE TABLE fi031 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  id_tipo INT,
  antecedentes VARCHAR(255),
  id_planilla BIGINT,
  fecha_rectificacion DATE
);
CREATE TABLE fi032 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  idjuicio BIGINT,
  idfisc BIGINT
);
CREATE TABLE fi033 (
  idplanilla1 BIGINT,
  idplanilla2 BIGINT
);
CREATE TABLE fi034 (
  id BIGINT,
  id_tipo INT,
  verificado DECIMAL(15,2),
  denunciado DECIMAL(15,2),
  descripcion VARCHAR(255),
  id_planilla BIGINT,
  fecha_rectificacion DATE,
  usuario INT
);
CREATE TABLE fi035 (
  id BIGINT,
  id_tipo INT,
  antecedentes VARCHAR(255),
  id_planilla BIGINT,
  fecha_rectificacion DATE,
  usuario INT
);
CREATE TABLE fi036 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  nropartida VARCHAR(255),
  denunciado DECIMAL(15,2),
  verificado DECIMAL(15,2)
);
CREATE TABLE fi037 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  tomo VARCHAR(255),
  folio VARCHAR(255),
  numero VARCHAR(255),
  ano INT,
  depto VARCHAR(255)
);
CREATE TABLE fi038 (
  idinmueble BIGINT,
  idpartida BIGINT,
  iddominio BIGINT
);
CREATE TABLE fi039 (
  id BIGINT,
  nropartida VARCHAR(255),
  fecha_rectificacion DATE,
  denunciado DECIMAL(15,2),
  verificado DECIMAL(15,2)
);
CREATE TABLE fi040 (
  id BIGINT,
  tomo VARCHAR(255),
  folio VARCHAR(255),
  numero VARCHAR(255),
  ano INT,
  depto VARCHAR(255),
  fecha_rectificacion DATE
);
CREATE TABLE fi041 (
  idjuicio BIGINT,
  idfisc BIGINT,
  iddocumento INT,
  idplantilla INT,
  pdfbyte LONGBLOB,
  observacion VARCHAR(255),
  momento DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE fi042 (
  idplanilla BIGINT,
  idprofesional BIGINT,
  fecha_rectificacion DATE
);
CREATE TABLE fi043 (
  idplanilla BIGINT,
  idprofesional BIGINT,
  fecha_rectificacion DATE
);
CREATE TABLE fi090 (
  idjuicio INT,
  fcambio DATETIME,
  codjuz VARCHAR(255),
  ano INT,
  numexp INT,
  usuarioid INT,
  caratula VARCHAR(255),
  motivo VARCHAR(255)
);
CREATE TABLE fi091 (
  cuenta INT,
  digcon INT,
  codjuz VARCHAR(255),
  anio INT,
  numexp INT,
  tiporeg INT,
  fregulacion DATE,
  honorario DECIMAL(15,2),
  aporte DECIMAL(15,2),
  factualizacion DATE,
  caratula VARCHAR(255),
  profesio_id INT,
  fcambio DATETIME,
  usuarioid INT,
  motivo VARCHAR(255),
  noactuaius VARCHAR(255),
  decreto VARCHAR(255)
);
CREATE TABLE fi092 (
  codjuz VARCHAR(255),
  anio INT,
  numexp INT,
  cuenta INT,
  digcon INT,
  tiporeg INT,
  caratula VARCHAR(255),
  faporte DATE,
  aporte DECIMAL(15,2),
  codban INT,
  fliquidacion DATE,
  fdepu DATE,
  fboleta DATE,
  tipo INT,
  fcambio DATETIME,
  usuarioid INT,
  motivo VARCHAR(255),
  aporteius DECIMAL(15,2)
);
CREATE TABLE fi093 (
  numofiid BIGINT,
  fecfis DATE,
  motfisid INT,
  ndificultad INT,
  juicioid BIGINT,
  profesio_id BIGINT,
  fecpre DATE,
  fechacarga DATE,
  fecegreso DATE,
  coment_egreso VARCHAR(255),
  observaciones VARCHAR(255),
  fecingreso DATE,
  ubicacion VARCHAR(255),
  fiscexitosa BOOLEAN,
  art56 BOOLEAN,
  dyh_acred BOOLEAN,
  motivohistorico VARCHAR(255)
);
CREATE TABLE fi100 (
  ellogin VARCHAR(255) UNIQUE,
  contrasenia VARCHAR(255),
  profesio_id BIGINT
);
CREATE TABLE fi101 (
  nombre VARCHAR(255),
  cargo VARCHAR(255),
  titulo VARCHAR(255),
  orden INT
);
CREATE TABLE fi102 (
  id INT AUTO_INCREMENT PRIMARY KEY,
  usuarioid INT,
  fechaconf DATE,
  motivo VARCHAR(255),
  monto DECIMAL(15,2)
);
CREATE TABLE fi103 (
  idconformidad BIGINT,
  tregul BIGINT,
  nroboleta BIGINT
);
CREATE TABLE fi104 (
  id INT,
  fiscalizador INT,
  fechaconf DATE,
  motivo VARCHAR(255),
  monto DECIMAL(15,2),
  usuario INT,
  fechaanulacion DATE
);
CREATE TABLE fi105 (
  idconformidad INT,
  tregul INT,
  nroboleta INT
);
CREATE TABLE fi106 (
  nroboleta BIGINT,
  juicioid BIGINT,
  fecha DATETIME,
  usuarioid BIGINT
);
CREATE TABLE fi107 (
  minimo DECIMAL(15,2),
  maximo DECIMAL(15,2),
  vencimientoboleta INT,
  liquidacionfondo BOOLEAN,
  feriajudicial BOOLEAN
);
CREATE TABLE fi108 (
  idconformidad BIGINT,
  tregul BIGINT
);
CREATE TABLE fi109 (
  nrocon BIGINT AUTO_INCREMENT PRIMARY KEY,
  juicioid BIGINT,
  feccon DATE,
  fecvto DATE,
  fecpgo DATE,
  monto DECIMAL(15,2),
  domici VARCHAR(255),
  codpos1 INT,
  codpos2 INT,
  usuarioid BIGINT,
  profesio_id BIGINT
);
CREATE TABLE fi110 (
  nrocon BIGINT,
  tregul BIGINT,
  importe DECIMAL(15,2),
  fecpgo DATE
);
CREATE TABLE fi111 (
  nrocon INT,
  fecpro DATE,
  vtopro DATE,
  usuarioid BIGINT
);
CREATE TABLE fi112 (
  nrocon INT,
  profesio_id BIGINT,
  firma VARCHAR(255)
);
CREATE TABLE fi113 (
  tregul BIGINT,
  tipo VARCHAR(255),
  cantidad DECIMAL(15,2),
  momento DATETIME,
  usuario BIGINT
);
CREATE TABLE os035 (
  incluyeprac VARCHAR(255),
  codplan INT,
  cobertura INT
);
CREATE TABLE os036 (
  codplan INT,
  practica VARCHAR(255),
  porcentaje INT
);
CREATE TABLE os_valores (
  recetario_valor DECIMAL(15,2),
  recetario_tcc DECIMAL(15,2),
  recetario_tsc DECIMAL(15,2),
  visita_valor DECIMAL(15,2),
  vigencia_desde DATETIME,
  tolera_deuda_far DECIMAL(15,2),
  observacion VARCHAR(255)
);
CREATE TABLE oso039 (
  impdr DECIMAL(15,2)
);
CREATE TABLE ta01 (
  ta01cuenta INT,
  ta01digcon INT,
  ta01nombre VARCHAR(255),
  ta01domfisc VARCHAR(255),
  ta01c5 VARCHAR(255),
  ta01c6 VARCHAR(255),
  ta01c7 VARCHAR(255),
  ta01tdocu INT,
  ta01ndocu INT,
  ta01c10 VARCHAR(255),
  ta01c11 VARCHAR(255),
  ta01tipo SMALLINT,
  ta01c13 VARCHAR(255),
  ta01c14 VARCHAR(255),
  ta01fnacim DATE,
  ta01sexo VARCHAR(255),
  ta01domlegal VARCHAR(255),
  ta01tellegal VARCHAR(255),
  ta01c19 VARCHAR(255),
  ta01c20 VARCHAR(255),
  ta01c21 VARCHAR(255),
  ta01email VARCHAR(255)
);
CREATE TABLE ta07 (
  ta07caratu VARCHAR(255),
  ta07codjuz VARCHAR(255),
  ta07ano INT,
  ta07numexp INT,
  ta07secret INT,
  ta07tipo VARCHAR(255),
  ta07falta DATE
);
CREATE TABLE ta11 (
  ta11cuenta INT,
  ta11digcon INT,
  ta11codjuz VARCHAR(255),
  ta11ano INT,
  ta11numexp INT,
  ta11tregul INT,
  ta11faporte DATE,
  ta11fboleta DATE,
  ta11aporte DECIMAL(15,2),
  ta11codban INT,
  ta11tipo INT,
  ta11fliqui DATE,
  ta11fdepu DATE,
  ta11aporteius DECIMAL(15,2),
  UNIQUE (ta11cuenta, ta11codjuz, ta11ano, ta11numexp, ta11faporte)
);
CREATE TABLE ta15 (
  ta15descri VARCHAR(255),
  ta15coddec INT
);
CREATE TABLE ta16 (
  ta16numdeu INT,
  ta16cuenta INT,
  ta16digcon INT,
  ta16fdeduc DATE,
  ta16coddec INT,
  ta16importe DECIMAL(15,2)
);
CREATE TABLE ta18 (
  ta18secuencia INT,
  ta18faporte DATE,
  ta18cuenta INT,
  ta18digcon INT,
  ta18codban INT,
  ta18aporte DECIMAL(15,2)
);
CREATE TABLE ta40 (
  ta40faporte DATE,
  ta40codban INT,
  ta40secuencia INT,
  ta40cuenta INT,
  ta40digcon INT,
  ta40codjuz VARCHAR(255),
  ta40ano INT,
  ta40numexp INT,
  ta40tregul INT,
  ta40aporte DECIMAL(15,2),
  ta40tipo INT,
  ta40fliqui DATE,
  ta40fdepu DATE,
  ta40fpase DATE
);
CREATE TABLE ta401 (
  concep VARCHAR(255),
  benefi VARCHAR(255),
  fecha DATE,
  numero INT
);
CREATE TABLE ta403 (
  motivo VARCHAR(255),
  fecha DATE,
  numero INT,
  numdeu INT
);
CREATE TABLE ta41 (
  ta41codactua INT,
  ta41nomactua VARCHAR(255)
);
CREATE TABLE ta42 (
  ta42codcausa INT,
  ta42descausa VARCHAR(255)
);
CREATE TABLE ta43 (
  ta43codjuz VARCHAR(255),
  ta43ano INT,
  ta43numexp INT,
  ta43codactor INT
);
CREATE TABLE ta44 (
  ta44coddeman INT,
  ta44codjuz VARCHAR(255),
  ta44ano INT,
  ta44numexp INT
);
CREATE TABLE ta45 (
  ta45codcausa INT,
  ta45codjuz VARCHAR(255),
  ta45ano INT,
  ta45numexp INT
);
CREATE TABLE ta58 (
  ta58cuenta INT,
  ta58digcon INT,
  ta58plan INT,
  ta58ncuota INT,
  ta58mes INT,
  ta58ano INT,
  ta58importe DECIMAL(15,2),
  ta58fpago DATE,
  ta58nemi INT,
  ta58feuemi DATE
);
CREATE TABLE ta63 (
  ta63ctaced INT,
  ta63digced INT,
  ta63cuenta INT,
  ta63digcon INT
);

-- Informix names tables in any case; MariaDB on Linux does not.
CREATE VIEW TA18 AS SELECT * FROM ta18;
CREATE VIEW TA40 AS SELECT * FROM ta40;
CREATE VIEW Ta11 AS SELECT * FROM ta11;

-- currval('table_column'): the id that the last INSERT of this connection generated; the lawsuits
-- (fi001, fi001b, fi001p) and the audits (fi023, fi023p) share one sequence each, as their pre-loads keep the id.
CREATE FUNCTION currval(seq VARCHAR(64)) RETURNS BIGINT NOT DETERMINISTIC NO SQL
  RETURN CASE seq WHEN 'fi001_juicio_id' THEN LASTVAL(fi001_juicio_id)
    WHEN 'fi023_numofiid' THEN LASTVAL(fi023_numofiid) ELSE LAST_INSERT_ID() END;
